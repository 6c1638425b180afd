/*
 * Click handler for the security settings row that leads to changing the password.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.core.view.PersonalNormalView;

/**
 * Opens PasswordEditActivity when the row is clicked; the intent carries no extras.
 */
class PasswordEditEntryListener implements PersonalNormalView.OnViewClickListener {
    final SecritySetActivity activity;

    PasswordEditEntryListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity serves as context, so the new screen is pushed onto this one's task and
        // back returns here.
        Intent intent = new Intent(activity, PasswordEditActivity.class);
        activity.startActivity(intent);
    }
}
