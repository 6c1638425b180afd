/*
 * Runs when the personal edit screen's popup closes. It logs to standard output and sets the
 * window alpha back to 1, which makes the window fully opaque again.
 */
package help.wutuo.smart.core.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final PersonalEditActivity activity;

    PopupDismissListener(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        System.out.println("popWindow消失");
        //popupWindow隐藏时恢复    不设置会一直模糊
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
