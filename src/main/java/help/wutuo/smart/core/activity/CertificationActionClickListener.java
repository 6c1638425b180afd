/*
 * Click handler for the certification action button. When the stored certification value is 4 it
 * calls exitToStart; for any other value it starts animateHandleOut instead.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class CertificationActionClickListener implements View.OnClickListener {
    final CertificationSinginActivity activity;

    CertificationActionClickListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.information.getCertification() == 4) {
            activity.exitToStart();
        } else {
            activity.animateHandleOut();
        }
    }
}
