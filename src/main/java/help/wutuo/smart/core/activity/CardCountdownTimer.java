/*
 * Drives the send-code label: each tick shows the whole seconds left, and the finish restores the
 * text and re-enables the view.
 */
package help.wutuo.smart.core.activity;

import android.os.CountDownTimer;

class CardCountdownTimer extends CountDownTimer {
    final CardAddCheckPhoneActivity activity;

    CardCountdownTimer(CardAddCheckPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 59500 ms left shows "59秒", and 999 ms shows "0秒".
        activity.sendCodeView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        activity.sendCodeView.setEnabled(true);
        activity.sendCodeView.setText("发送验证码");
    }
}
