/*
 * Reloads the page in UserAgreementActivity's web view when the right-hand button of the personal
 * app bar is tapped.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class AppBarRefreshListener implements PersonalAppBar.RightClickListener {
    final UserAgreementActivity activity;

    AppBarRefreshListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // 刷新网页
        activity.webView.reload();
    }
}
