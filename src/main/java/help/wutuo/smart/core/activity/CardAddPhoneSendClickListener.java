/*
 * Sends each click to CardAddCheckPhoneActivity.startCountdown; the send-code behaviour lives
 * there, and this listener adds no checks.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class CardAddPhoneSendClickListener implements View.OnClickListener {
    final CardAddCheckPhoneActivity activity;

    CardAddPhoneSendClickListener(CardAddCheckPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCountdown();
    }
}
