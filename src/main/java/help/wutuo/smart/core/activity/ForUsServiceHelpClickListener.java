/*
 * Click handler for ForUsActivity's service help row. It opens ServiceHelpActivity with no extras
 * and does not finish ForUsActivity.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.view.PersonalNormalView;

class ForUsServiceHelpClickListener implements PersonalNormalView.OnViewClickListener {
    final ForUsActivity activity;

    ForUsServiceHelpClickListener(ForUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ServiceHelpActivity.class);
        activity.startActivity(intent);
    }
}
