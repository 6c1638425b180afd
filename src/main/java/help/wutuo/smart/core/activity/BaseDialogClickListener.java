/*
 * Dialog button handler that exits the whole app through ExitHelper, using the owning
 * BaseActivity's context whatever button index it receives.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import help.wutuo.smart.core.util.ExitHelper;

class BaseDialogClickListener implements DialogInterface.OnClickListener {
    private final BaseActivity activity;

    BaseDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        ExitHelper.exitApp(activity.context);
    }
}
