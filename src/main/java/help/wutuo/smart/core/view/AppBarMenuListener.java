/*
 * Click handler that passes the clicked view on to the app bar's menu callback, ignoring clicks
 * while none is registered.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class AppBarMenuListener implements View.OnClickListener {
    final PersonalAppBar appBar;

    AppBarMenuListener(PersonalAppBar ab) {
        appBar = ab;
    }

    @Override
    public void onClick(View v) {
        if (appBar.rightMenuListener != null) {
            appBar.rightMenuListener.onMenuClick(v);
        }
    }
}
