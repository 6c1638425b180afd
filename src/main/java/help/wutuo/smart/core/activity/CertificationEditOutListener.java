/*
 * Listens to the edit layout's exit animation, attached by CertificationSubmitListener. At the
 * start it calls runInBackground and raises the first rank bar. At the end it hides editLayout,
 * sets state to 2 and skipAnim to true, then calls showCurrentStep.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.view.animation.Animation;

class CertificationEditOutListener implements Animation.AnimationListener {
    final CertificationSubmitListener owner;

    CertificationEditOutListener(CertificationSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        owner.activity.runInBackground();
        owner.activity.rankView.animateOneUp();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.activity.editLayout.setVisibility(View.INVISIBLE);
        owner.activity.state = 2;
        owner.activity.skipAnim = true;
        owner.activity.showCurrentStep();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
