package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class ProtectedDialogCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    private final PersonalProtectedActivity activity;

    ProtectedDialogCancelListener(PersonalProtectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // If activity.request has been started, it is cancelled. A null field means there is no
        // request to cancel.
        if (activity.request != null) {
            activity.request.cancel();
        }
    }
}
