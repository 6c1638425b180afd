/*
 * Animates an expanded ImageView so it grows from a thumbnail's on-screen bounds to fill a
 * container's bounds, then installs a click listener that later shrinks it back. Two static fields
 * hold the state shared with the listener classes: the duration read here and the animator that is
 * running now. Every new zoom cancels that animator first, and the end listeners reset it to null.
 * animateZoomIn must run before any zoom-back, because it sets the duration and builds the click
 * listener.
 */
package help.wutuo.smart.core.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class ImageZoomHelper {
    /**
     * Read from the platform's medium animation time on each zoom-in and reused by
     * ZoomBackClickListener.
     */
    static int animDuration;
    /**
     * The zoom running now, or null; the zoom-in, the zoom-back and both end listeners all read or
     * write it.
     */
    static Animator currentAnimator;

    public static void animateZoomIn(Context context, final View thumbView, final ImageView expandedView, final View container) {
        animDuration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        thumbView.getGlobalVisibleRect(startBounds);
        container.getGlobalVisibleRect(finalBounds, globalOffset);
        // Shifting both rectangles by the container's global offset makes them relative to the
        // container's top-left corner, which is where X and Y are animated.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        // Worked example: a 100x100 thumbnail zooming into a 1000x2000 container has aspect ratios
        // 0.5 and 1, so the else branch runs. startScale is 100/1000 = 0.1, startHeight is 200 and
        // deltaHeight is 50, so the start bounds grow 50 pixels up and 50 down. Rect fields are
        // ints, so the compound assignments truncate the float deltas.
        float startScale;
        // Extend the start bounds so they keep the aspect ratio of the final bounds
        if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
            float startWidth = startScale * finalBounds.width();
            float deltaWidth = (startWidth - startBounds.width()) / 2;
            startBounds.left -= deltaWidth;
            startBounds.right += deltaWidth;
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
            float startHeight = startScale * finalBounds.height();
            float deltaHeight = (startHeight - startBounds.height()) / 2;
            startBounds.top -= deltaHeight;
            startBounds.bottom += deltaHeight;
        }
        // The thumbnail is hidden while the expanded copy is shown; ZoomBackEndListener restores
        // its alpha.
        thumbView.setAlpha(0f);
        expandedView.setVisibility(View.VISIBLE);
        // With the pivot at the top-left corner, scaling grows from that corner, so animating X
        // and Y to the bounds' left and top keeps the scaled view lined up with them.
        expandedView.setPivotX(0f);
        expandedView.setPivotY(0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(expandedView, View.X, startBounds.left, finalBounds.left)).with(ObjectAnimator.ofFloat(expandedView, View.Y, startBounds.top, finalBounds.top)).with(ObjectAnimator.ofFloat(expandedView, View.SCALE_X, startScale, 1f)).with(ObjectAnimator.ofFloat(expandedView, View.SCALE_Y, startScale, 1f));
        set.setDuration(animDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomEndListener());
        set.start();
        currentAnimator = set;
        expandedView.setOnClickListener(new ZoomBackClickListener(expandedView, startBounds, startScale, thumbView));
    }
}
