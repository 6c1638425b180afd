/*
 * Clears ImageZoomHelper.currentAnimator when the zoom-in ends or is cancelled, so later zooms see
 * no running animation; the expanded view stays visible.
 */
package help.wutuo.smart.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ZoomEndListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        ImageZoomHelper.currentAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        ImageZoomHelper.currentAnimator = null;
    }
}
