package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Dials the customer service number shown on the help screen.
 */
class ServiceHelpPhoneClickListener implements View.OnClickListener {
    final ServiceHelpActivity activity;

    ServiceHelpPhoneClickListener(ServiceHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneView.getText().toString();
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
