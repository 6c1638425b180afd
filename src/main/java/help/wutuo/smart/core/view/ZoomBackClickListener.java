/*
 * Shrinks the expanded image back onto the thumbnail when it is clicked. It uses the start bounds
 * and scale that ImageZoomHelper.animateZoomIn captured, then leaves ZoomBackEndListener to hide
 * the image.
 */
package help.wutuo.smart.core.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

final class ZoomBackClickListener implements View.OnClickListener {
    final ImageView image;
    /**
     * The same Rect object the zoom-in started from, already stretched to the container's aspect
     * ratio.
     */
    final Rect startRect;
    final float scale;
    final View originView;

    ZoomBackClickListener(ImageView image, Rect startRect, float scale, View originView) {
        this.image = image;
        this.startRect = startRect;
        this.scale = scale;
        this.originView = originView;
    }

    @Override
    public void onClick(View view) {
        // Cancelling a zoom-in that is still running fires ZoomEndListener, which nulls the field
        // before the new set replaces it.
        if (ImageZoomHelper.currentAnimator != null) {
            ImageZoomHelper.currentAnimator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // Each animator gets only an end value, so it starts from the image's current position and
        // scale; a click during the zoom-in reverses it from wherever it is.
        set.play(ObjectAnimator.ofFloat(image, View.X, startRect.left))
                .with(ObjectAnimator.ofFloat(image, View.Y, startRect.top))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_X, scale))
                .with(ObjectAnimator.ofFloat(image, View.SCALE_Y, scale));
        // Reuses the duration stored by the last zoom-in.
        set.setDuration(ImageZoomHelper.animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomBackEndListener(this));
        set.start();
        ImageZoomHelper.currentAnimator = set;
    }
}
