/*
 * Shows activity.photo in the push image and enables the push submit button on any message,
 * whatever its what value.
 */
package help.wutuo.smart.core.activity;

import android.os.Handler;
import android.os.Message;

class CertificationHandler extends Handler {
    final CertificationSinginActivity activity;

    CertificationHandler(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Created with no Looper argument, the Handler runs on the thread that built it.
        super.handleMessage(msg);
        activity.pushImage.setImageBitmap(activity.photo);
        activity.pushSubmitButton.setEnabled(true);
    }
}
