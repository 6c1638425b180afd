/*
 * Listens to the certification screen's entry animation. At the start it lowers both rank bars,
 * second then first. At the end it hides handleLayout, sets state to 1 and calls showCurrentStep.
 * Unlike the later steps, it leaves skipAnim untouched.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.view.animation.Animation;

class CertificationEnterAnimationListener implements Animation.AnimationListener {
    final CertificationSinginActivity activity;

    CertificationEnterAnimationListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.rankView.animateTwoDown();
        activity.rankView.animateOneDown();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.handleLayout.setVisibility(View.INVISIBLE);
        activity.state = 1;
        activity.showCurrentStep();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
