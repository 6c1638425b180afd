/*
 * Drawer toggle that holds one Runnable and runs it once the drawer stops moving, after its open
 * or close animation.
 */
package help.wutuo.smart.core.view;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class SmoothActionBarDrawerToggle extends ActionBarDrawerToggle {

    private Runnable pendingAction;

    public SmoothActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);
        // Runs only when the drawer reaches the idle state, then clears the action so it fires
        // once.
        if (pendingAction != null && newState == DrawerLayout.STATE_IDLE) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /**
     * Only one action is held; a second call before the drawer settles replaces the first, and
     * null cancels it.
     */
    public void setPendingAction(Runnable pendingAction) {
        this.pendingAction = pendingAction;
    }


}
