/*
 * Sends each click to CardAddCheckPhoneActivity.bindCard; the listener keeps no state beyond the
 * activity reference and validates nothing itself.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class CardAddPhoneSubmitClickListener implements View.OnClickListener {
    final CardAddCheckPhoneActivity activity;

    CardAddPhoneSubmitClickListener(CardAddCheckPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.bindCard();
    }
}
