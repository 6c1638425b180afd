/*
 * Opens the main screen for the user shown on the person info screen, passing flag "tuo" and the
 * user under the key tuo, and then closes this screen.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class PersonInfoToMainListener implements View.OnClickListener {
    private final PersonInfoActivity activity;

    PersonInfoToMainListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.putExtra("flag", "tuo");
        intent.putExtra("tuo", activity.user);
        activity.startActivity(intent);
        activity.finish();
    }
}
