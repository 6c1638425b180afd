/*
 * Toolbar handler for the bind-login screen: the left button finishes the activity and the right
 * button does nothing.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.CommonToolBar;

/**
 * 绑定登录
 */
class BindLoginToolBarListener implements CommonToolBar.ToolBarClickListener{
    private final BindLoginActivity activity;

    BindLoginToolBarListener(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {

    }

}
