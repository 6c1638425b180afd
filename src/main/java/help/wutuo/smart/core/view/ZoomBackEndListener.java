/*
 * Finishes a zoom-back whether it ends or is cancelled. The thumbnail becomes opaque again, the
 * expanded image is set to GONE, and the shared current-animator field is cleared.
 */
package help.wutuo.smart.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ZoomBackEndListener extends AnimatorListenerAdapter {
    final ZoomBackClickListener clickListener;

    ZoomBackEndListener(ZoomBackClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        clickListener.originView.setAlpha(1f);
        clickListener.image.setVisibility(View.GONE);
        ImageZoomHelper.currentAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A new zoom-in cancels this animation before setting its own alpha and visibility, so
        // these resets run first and are then overwritten.
        clickListener.originView.setAlpha(1f);
        clickListener.image.setVisibility(View.GONE);
        ImageZoomHelper.currentAnimator = null;
    }
}
