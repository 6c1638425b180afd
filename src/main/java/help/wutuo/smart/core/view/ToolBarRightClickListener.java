/*
 * Calls the toolbar listener's onRightClick on click; that listener must already be set, because
 * it is called without a null check.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class ToolBarRightClickListener implements View.OnClickListener {
    final CommonToolBar toolBar;

    ToolBarRightClickListener(CommonToolBar tb) {
        this.toolBar = tb;
    }

    @Override
    public void onClick(View v) {
        toolBar.listener.onRightClick();
    }
}
