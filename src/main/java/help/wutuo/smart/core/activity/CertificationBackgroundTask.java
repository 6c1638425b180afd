/*
 * Runnable that hides the soft keyboard on the certification screen.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Runs as the edit step leaves: the soft keyboard of the name and ID fields is hidden.
 */
class CertificationBackgroundTask implements Runnable {
    final CertificationSinginActivity activity;

    CertificationBackgroundTask(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The manager is fetched and stored on the activity on every run, so the shared field is
        // set before the next line uses it.
        activity.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the window supplies the token; a flags value of 0 asks for no special hide
        // mode.
        activity.inputManager.hideSoftInputFromWindow(activity.cardIdEdit.getWindowToken(), 0);
    }
}
