/*
 * When a PopupWindow closes, sets the activity window's alpha back to 1.0, fully opaque, whatever
 * it was set to before.
 */
package help.wutuo.smart.core.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class RechangeDismissListener implements PopupWindow.OnDismissListener {
    private final RechangeActivity activity;

    RechangeDismissListener(RechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        // The params must be written back with setAttributes. Changing the fetched object alone
        // does not update the window.
        activity.getWindow().setAttributes(params);
    }
}
