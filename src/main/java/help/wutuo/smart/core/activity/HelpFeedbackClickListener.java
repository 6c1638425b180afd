/*
 * Opens the help page in UserAgreementActivity. The "url" extra is built from the IP string
 * resource plus /help_feedback.html, and the "title" extra is "帮助" (help).
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

import help.wutuo.smart.R;

class HelpFeedbackClickListener implements View.OnClickListener {
    final ServiceHelpActivity activity;

    HelpFeedbackClickListener(ServiceHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, UserAgreementActivity.class);
        intent.putExtra("url", "http://" + activity.getString(R.string.IP) + "/help_feedback.html");
        intent.putExtra("title", "帮助");
        activity.startActivity(intent);
    }
}
