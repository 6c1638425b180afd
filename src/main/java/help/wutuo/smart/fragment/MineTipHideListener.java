/*
 * Collapses the fragment's topTip. Each frame's animated value, read as 0 to 100, becomes a
 * fraction that shrinks the tip's height from 30dp to 0. The label is kept only early in the
 * animation, and the frame at 100 clears fragment.tipShown.
 */
package help.wutuo.smart.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

class MineTipHideListener implements ValueAnimator.AnimatorUpdateListener {
    private IntEvaluator evaluator;
    final String tipText;
    private final OrderMineFragment fragment;

    MineTipHideListener(OrderMineFragment fragment,
                        String tipText) {
        this.fragment = fragment;
        this.tipText = tipText;
        evaluator = new IntEvaluator();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        fragment.topTip.getLayoutParams().height
                = evaluator.evaluate(currentValue / 100f, AppUtils.dpToPx(fragment.context, 30), 0);
        fragment.topTip.requestLayout();

        // Text stays up to value 40, while the tip is at least 60% of full height, and is cleared
        // after that.
        if (currentValue <= 40) {
            fragment.topTip.setText(tipText);
        } else {
            fragment.topTip.setText("");
        }
        if (currentValue == 100) {
            // Reset only on a value of exactly 100, so an animation that stops short leaves the
            // flag set.
            fragment.tipShown = false;
        }
    }
}
