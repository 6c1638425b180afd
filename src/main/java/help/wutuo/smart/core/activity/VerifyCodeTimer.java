/*
 * Countdown for the verification code button on the password screen. Each tick disables
 * passwordCheck, sets codeRequested and shows the remaining whole seconds. When the countdown
 * finishes, it re-enables the button, restores its label and clears codeRequested.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

class VerifyCodeTimer extends CountDownTimer {
    private final PasswordEditActivity activity;

    VerifyCodeTimer(PasswordEditActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    //计时过程，显示记时秒数
    @Override
    public void onTick(long millisUntilFinished) {
        activity.codeRequested = true;
        activity.passwordCheck.setEnabled(false);
        // Integer division truncates the remaining time, so 59,400 ms left shows as 59 seconds.
        activity.passwordCheck.setText("等待" + millisUntilFinished / 1000 + "秒");
    }


    //计时完毕的方法
    @SuppressLint("ResourceAsColor")
    @Override
    public void onFinish() {
        activity.passwordCheck.setEnabled(true);
        activity.passwordCheck.setText("获取验证码");
        activity.codeRequested = false;
    }
}
