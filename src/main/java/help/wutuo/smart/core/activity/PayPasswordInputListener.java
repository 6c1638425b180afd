/*
 * Listener on a grid password view of SecritySetActivity.
 */
package help.wutuo.smart.core.activity;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * onInputFinish() passes the entered string to submitPayPassword; onTextChanged() ignores its input.
 */
class PayPasswordInputListener implements GridPasswordView.OnPasswordChangedListener {
    final SecritySetActivity activity;

    PayPasswordInputListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(String str) {
        // 空实现
    }

    @Override
    public void onInputFinish(String str) {
        // Called once the grid is full; the whole entered string goes to the activity, which
        // decides what to do with it.
        activity.submitPayPassword(str);
    }
}
