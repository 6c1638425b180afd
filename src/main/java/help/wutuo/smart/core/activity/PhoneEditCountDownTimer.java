/*
 * Countdown for the verification-code button on the second phone-edit screen. While it runs, the
 * button is disabled and shows the remaining seconds; when it ends, the button is restored. The
 * activity's isCounting flag mirrors whether the countdown is active.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

class PhoneEditCountDownTimer extends CountDownTimer {
    private final PhoneEditSecondActivity activity;

    /**
     * The duration and tick interval come from the caller, in milliseconds.
     */
    PhoneEditCountDownTimer(PhoneEditSecondActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // isCounting stays true on every tick and is cleared only in onFinish.
        activity.isCounting = true;
        activity.codeButton.setEnabled(false);
        // Whole seconds are truncated, so 59999 ms remaining shows as 59.
        activity.codeButton.setText("等待" + millisUntilFinished / 1000 + "秒");
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onFinish() {
        // Re-enables the button so the user can ask for another code.
        activity.codeButton.setEnabled(true);
        activity.codeButton.setText("获取验证码");
        activity.isCounting = false;
    }
}
