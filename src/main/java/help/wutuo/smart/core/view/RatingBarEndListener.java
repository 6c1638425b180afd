/*
 * Tells the rating bar's change listener its current rating, flagged as not from the user, when
 * the rating animation ends, is cancelled or repeats; the start callback does nothing.
 */
package help.wutuo.smart.core.view;

import android.animation.Animator;

class RatingBarEndListener implements Animator.AnimatorListener {
    final SimpleRatingBar ratingBar;

    RatingBarEndListener(SimpleRatingBar bar) {
        ratingBar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The change listener is optional, so the call is skipped when none is set; the rating
        // passed is whatever the bar holds at that moment.
        if (null != ratingBar.onRatingBarChangeListener) {
            ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, ratingBar.rating, false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (null != ratingBar.onRatingBarChangeListener) {
            ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, ratingBar.rating, false);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // This also fires on each repeat, so a repeating animator notifies once per cycle.
        if (null != ratingBar.onRatingBarChangeListener) {
            ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, ratingBar.rating, false);
        }
    }
}
