/*
 * Closes the person info screen when its attached view is clicked.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PersonInfoBackListener implements View.OnClickListener {
    private final PersonInfoActivity activity;

    PersonInfoBackListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
