/*
 * Shrinks OrderOtherFragment's topTip from 30dp to 0 as the animated value runs from 0 to 100. The
 * text is shown only up to value 40, and the frame at exactly 100 clears topTipShowing.
 */
package help.wutuo.smart.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

class OtherTipHideListener implements ValueAnimator.AnimatorUpdateListener {
    private IntEvaluator evaluator;
    final String tipText;
    private final OrderOtherFragment fragment;

    OtherTipHideListener(OrderOtherFragment fragment,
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

        if (currentValue <= 40) {
            fragment.topTip.setText(tipText);
        } else {
            fragment.topTip.setText("");
        }
        // A value that never reaches exactly 100 leaves topTipShowing set.
        if (currentValue == 100) {
            fragment.topTipShowing = false;
        }
    }
}
