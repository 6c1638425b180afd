/*
 * Countdown that locks the get-code button after a code is sent. Each tick disables the button and
 * shows the remaining whole seconds. On finish it re-enables the button with its original label
 * and red background. The activity supplies the total duration and tick interval when it
 * constructs the timer.
 */
package help.wutuo.smart.core.activity;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;

import help.wutuo.smart.R;

class VerifyCodeCountDownTimer extends CountDownTimer {

    private final BindLoginActivity activity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    VerifyCodeCountDownTimer(BindLoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }


    @Override
    public void onTick(long l) {
        activity.mBtnWxloginCode.setEnabled(false);
        // Integer division drops the fraction, e.g. 59,400 ms remaining shows as "59s后重试", and the
        // last tick before finish may show 0s.
        activity.mBtnWxloginCode.setText(l / 1000 + "s后重试");
        activity.mBtnWxloginCode.setTextColor(ContextCompat.getColor(activity.context, R.color.ver_code));
        activity.mBtnWxloginCode.setBackground(ContextCompat.getDrawable(activity.context, R.color.ver_code_bg));
    }

    @Override
    public void onFinish() {
        // Restores the look that PhoneTextWatcher gives an 11-digit number, whatever the field
        // currently holds.
        activity.mBtnWxloginCode.setEnabled(true);
        activity.mBtnWxloginCode.setText("获取验证码");
        activity.mBtnWxloginCode.setTextColor(ContextCompat.getColor(activity.context, R.color.white));
        activity.mBtnWxloginCode.setBackground(ContextCompat.getDrawable(activity.context, R.color.red));
    }
}
