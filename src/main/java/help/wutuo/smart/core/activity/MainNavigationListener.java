/*
 * Maps drawer menu ids to Runnable tasks for MainActivity, and every task is built with this
 * listener as its owner. The share item maps to MainRefreshTask and the setting item to
 * OpenSettingsTask. No task is run inside this method.
 */
package help.wutuo.smart.core.activity;

import android.support.design.widget.NavigationView;
import android.util.Log;
import android.view.MenuItem;

import help.wutuo.smart.R;

/**
 * Drawer menu handler. Each known item hands its task to drawerToggle.setPendingAction, and the
 * drawers are closed for every item, including unknown ones.
 */
class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        Log.i(MainActivity.TAG, menuItem.getTitle().toString());

        switch (menuItem.getItemId()) {
            case R.id.nav_menu_order:
                activity.drawerToggle.setPendingAction(new MainOrderNavigationTask(MainNavigationListener.this));
                break;
            case R.id.nav_menu_wallet:
                activity.drawerToggle.setPendingAction(new MainWalletNavigationTask(MainNavigationListener.this));
                break;
            case R.id.nav_menu_message:
                activity.drawerToggle.setPendingAction(new MainMessageNavigationTask(MainNavigationListener.this));
                break;
            case R.id.nav_menu_guide:
                activity.drawerToggle.setPendingAction(new MainGuideNavigationTask(MainNavigationListener.this));
                break;
            case R.id.nav_menu_share:
                activity.drawerToggle.setPendingAction(new MainRefreshTask(MainNavigationListener.this));
                break;
            case R.id.nav_menu_setting:
                activity.drawerToggle.setPendingAction(new OpenSettingsTask(MainNavigationListener.this));
                break;
            default:
                break;
        }

        // This runs after the switch, so any known item already has its pending action set before
        // the drawers start closing.
        activity.drawerLayout.closeDrawers();

        // Returning false tells NavigationView not to show the item as selected, so no menu entry
        // stays highlighted.
        return false;
    }

}
