/*
 * Submit handler for the certification edit step. With invalid input it only shows a toast saying
 * the fields must not be empty. Otherwise it loads the edit-out animation into activity.animation,
 * starts it on editLayout and attaches CertificationEditOutListener, which moves the screen to the
 * next step.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

import help.wutuo.smart.R;

class CertificationSubmitListener implements View.OnClickListener {
    final CertificationSinginActivity activity;

    CertificationSubmitListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.hasValidInput()) {
            Toast.makeText(activity, "填写内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            activity.loadAnimation(R.anim.certification_edit_out);
            activity.editLayout.startAnimation(activity.animation);
            activity.animation.setAnimationListener(new CertificationEditOutListener(CertificationSubmitListener.this));
        }
    }
}
