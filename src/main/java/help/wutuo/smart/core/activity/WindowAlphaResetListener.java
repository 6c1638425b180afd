/*
 * When the popup this listener is attached to closes, sets SecritySetActivity's window alpha back
 * to 1.0 (fully opaque).
 */
package help.wutuo.smart.core.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WindowAlphaResetListener implements PopupWindow.OnDismissListener {
    final SecritySetActivity activity;

    WindowAlphaResetListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = activity.getWindow()
                .getAttributes();
        attributes.alpha = 1.0f;
        // The window's attributes are applied again because changing the returned LayoutParams
        // object alone does not update the window.
        activity.getWindow().setAttributes(attributes);
    }
}
