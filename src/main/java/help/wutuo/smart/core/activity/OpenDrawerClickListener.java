/*
 * Opens MainActivity's start-side drawer on click and unlocks it, so the user can also swipe it
 * closed or open afterwards.
 */
package help.wutuo.smart.core.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

class OpenDrawerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.activity.drawerLayout.openDrawer(Gravity.START);
        this.activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
    }

    final MainActivity activity;

    OpenDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
