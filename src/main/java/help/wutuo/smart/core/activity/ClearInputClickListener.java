/*
 * Empties the activity's mEtContent text field when the view this listener is attached to is
 * clicked.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class ClearInputClickListener implements View.OnClickListener {

    final MainActivity activity;

    ClearInputClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mEtContent.setText("");
    }
}
