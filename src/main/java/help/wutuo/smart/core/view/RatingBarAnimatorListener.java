/*
 * Pushes each animated value into the rating bar through setRating, so the shown rating follows
 * the animation frame by frame.
 */
package help.wutuo.smart.core.view;

import android.animation.ValueAnimator;

class RatingBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final SimpleRatingBar ratingBar;

    RatingBarAnimatorListener(SimpleRatingBar bar) {
        ratingBar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast fails.
        float v = (Float) animation.getAnimatedValue();
        ratingBar.setRating(v);
    }
}
