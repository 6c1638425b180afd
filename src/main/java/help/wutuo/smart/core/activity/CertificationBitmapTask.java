/*
 * Decodes the certificate image into activity.photo, saves it, then signals the activity's handler
 * to show it.
 */
package help.wutuo.smart.core.activity;

import java.io.IOException;

class CertificationBitmapTask implements Runnable {
    final CertificationSinginActivity activity;

    CertificationBitmapTask(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.photo = activity.decodeSampledBitmap(activity.certFile.getAbsolutePath());
        try {
            activity.saveBitmapToFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The message is sent even if saving failed, so the image still shows and submit is
        // enabled.
        activity.handler.sendEmptyMessage(0);
    }
}
