/*
 * Click handler for the toolbar's left side that calls its listener's onLeftClick, ignoring the
 * click while no listener is set.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class ToolBarLeftClickListener implements View.OnClickListener {
    final CommonToolBar toolBar;

    ToolBarLeftClickListener(CommonToolBar tb) {
        toolBar = tb;
    }

    @Override
    public void onClick(View v) {
        if (toolBar.listener != null) {
            toolBar.listener.onLeftClick();
        }
    }
}
