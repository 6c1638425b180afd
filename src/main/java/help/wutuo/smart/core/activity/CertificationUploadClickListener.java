/*
 * Upload button handler. Until activity.photo is set it only shows a toast asking for a photo
 * first; once a photo is set it calls submitCertification.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

class CertificationUploadClickListener implements View.OnClickListener {
    final CertificationSinginActivity activity;

    CertificationUploadClickListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.photo == null) {
            Toast.makeText(activity, "请先上传照片", Toast.LENGTH_SHORT).show();
        } else {
            activity.submitCertification();
        }
    }
}
