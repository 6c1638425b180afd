package help.wutuo.smart.core.activity;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * b() passes the entered string to submitPayPassword; a() ignores its input.
 */
class PasswordInputListener2 implements GridPasswordView.a_2 {
    final SecritySetActivity activity;

    PasswordInputListener2(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String str) {
        // 空实现
    }

    @Override
    public void b(String str) {
        activity.submitPayPassword(str);
    }
}
