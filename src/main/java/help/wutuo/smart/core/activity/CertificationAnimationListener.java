/*
 * Reacts to the push animation: at the start it animates the rank view down one step. At the end
 * it hides the push layout, sets state to 1 and redraws the current step.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.view.animation.Animation;

class CertificationAnimationListener implements Animation.AnimationListener {
    final CertificationSinginActivity activity;

    CertificationAnimationListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.rankView.animateOneDown();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.pushLayout.setVisibility(View.INVISIBLE);
        // state is set before showCurrentStep so the redraw reads the new step.
        activity.state = 1;
        activity.showCurrentStep();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
