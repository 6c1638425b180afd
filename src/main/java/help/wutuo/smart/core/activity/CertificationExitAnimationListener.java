package help.wutuo.smart.core.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * Fills the second rank bar as the animation starts. At its end the push layout is hidden and
 * step 3 is shown without animation.
 */
class CertificationExitAnimationListener implements Animation.AnimationListener {
    final CertificationSinginActivity activity;

    CertificationExitAnimationListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.rankView.animateTwoUp();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.pushLayout.setVisibility(View.INVISIBLE);
        activity.state = 3;
        activity.skipAnim = true;
        activity.showCurrentStep();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
