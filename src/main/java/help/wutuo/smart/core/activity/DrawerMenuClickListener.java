/*
 * On click, gives MainActivity's drawer toggle a ProfileCheckTask as its pending action and then
 * closes all drawers. That task decides between login and profile editing.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class DrawerMenuClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.activity.drawerToggle.setPendingAction(new ProfileCheckTask(this));
        this.activity.drawerLayout.closeDrawers();
    }

    final MainActivity activity;

    DrawerMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
