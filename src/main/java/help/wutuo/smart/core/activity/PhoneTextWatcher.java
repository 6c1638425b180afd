/*
 * Watches the phone field on the bind-login screen and restyles the get-code button on every edit.
 * Exactly 11 characters paints the button red and copies the text into activity.phone. Any other
 * length restores the muted background.
 */
package help.wutuo.smart.core.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import help.wutuo.smart.R;

class PhoneTextWatcher implements TextWatcher {
    private final BindLoginActivity activity;

    PhoneTextWatcher(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /**
         * 监听用户获取验证码
         */
        if (activity.mEtWxloginUser.getText().length()==11){
            activity.mBtnWxloginCode.setTextColor(ContextCompat.getColor(activity.context, R.color.ver_code));
            activity.mBtnWxloginCode.setBackground(ContextCompat.getDrawable(activity.context, R.color.red));
            activity.phone = activity.mEtWxloginUser.getText().toString();
        }else {
            activity.mBtnWxloginCode.setTextColor(ContextCompat.getColor(activity.context, R.color.ver_code));
            activity.mBtnWxloginCode.setBackground(ContextCompat.getDrawable(activity.context, R.color.ver_code_bg));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
