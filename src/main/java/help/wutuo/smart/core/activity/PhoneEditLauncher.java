/*
 * Click handler on the account security screen that opens PhoneEditActivity with a plain intent
 * carrying no extras.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class PhoneEditLauncher implements View.OnClickListener {
    private final AccountSecurityActivity activity;

    PhoneEditLauncher(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PhoneEditActivity.class);
        activity.startActivity(intent);
    }
}
