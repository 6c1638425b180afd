/*
 * Closes the AlertDialog passed to the constructor whenever the bound view is clicked, and changes
 * no MainActivity state.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    final MainActivity activity;

    /**
     * The dialog this click closes, fixed at construction.
     */
    final AlertDialog dialog;

    DismissDialogClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
