/*
 * Update listener for the animator that collapses the balance screen's top tip.
 */
package help.wutuo.smart.core.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

/**
 * Shrinks the balance screen's top tip from 30dp to 0. topTipShown stays set, so the tip shows
 * once per screen.
 */
class TopTipHideListener implements ValueAnimator.AnimatorUpdateListener {
    final BalanceDetailActivity activity;
    final String text;
    private IntEvaluator evaluator;

    TopTipHideListener(BalanceDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
        evaluator = new IntEvaluator();
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is read as an int and divided by 100 to give the evaluator its
        // fraction.
        int currentValue = (int) animation.getAnimatedValue();
        // Example: at value 50, the height is halfway between 30dp in pixels and 0.
        activity.topTip.getLayoutParams().height =
                evaluator.evaluate((float) currentValue / (float) 100,
                        AppUtils.dpToPx(activity.context, 30), 0);
        activity.topTip.requestLayout();
        // Text shows only while the value is at most 40, when the tip is still at least 60% of
        // full height, and is cleared as it shrinks further.
        if (currentValue <= 40) {
            activity.topTip.setText(text);
        } else {
            activity.topTip.setText("");
        }
    }
}
