/*
 * Switches MainActivity to map mode for a chosen nearby user. Order views are hidden and the
 * shared expanded flag is cleared and applied. The user's name is shown and the action button
 * reads "托他办事".
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.model.UserInfo;

class UserInfoClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        activity.hideOrderViews();
        activity. showMapMode();
        MainActivity.expanded = false;
        activity.showHideExpand(null);
        activity.mTvtuoname.setText(userInfo.getName());
        activity.mBtnAcceptOrder.setText("托他办事");
    }

    final MainActivity activity;

    final UserInfo userInfo;

    UserInfoClickListener(MainActivity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }
}
