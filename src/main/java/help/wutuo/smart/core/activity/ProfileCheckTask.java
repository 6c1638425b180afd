/*
 * Runs as the drawer's pending action. With an empty stored phone it opens MainActivity's login;
 * otherwise it hides the head tip and starts PersonalEditActivity. It reaches the activity through
 * the DrawerMenuClickListener that created it.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.util.AppUtils;

class ProfileCheckTask implements Runnable {
    @Override
    public void run() {
        if ("".equals(AppUtils.getPhone(this.clickListener.activity.context))) {
            this.clickListener.activity.openLogin();
        } else {
            this.clickListener.activity.headTip.setVisibility(View.GONE);
            Intent intent = new Intent(this.clickListener.activity.context,
                    PersonalEditActivity.class);
            this.clickListener.activity.startActivity(intent);
        }
    }

    final DrawerMenuClickListener clickListener;

    ProfileCheckTask(DrawerMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
