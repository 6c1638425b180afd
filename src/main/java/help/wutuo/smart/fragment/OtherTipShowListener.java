/*
 * Grows OrderOtherFragment's topTip from 0 to 30dp over values 0 to 100 and shows the text from 60
 * on. At 100 it starts the animator passed in at construction with a 500 ms duration.
 */
package help.wutuo.smart.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

class OtherTipShowListener implements ValueAnimator.AnimatorUpdateListener {
    final String tipText;
    final ValueAnimator animator;
    private IntEvaluator evaluator;
    private final OrderOtherFragment fragment;

    OtherTipShowListener(OrderOtherFragment fragment,
                         String tipText, ValueAnimator animator) {
        this.fragment = fragment;
        this.tipText = tipText;
        this.animator = animator;
        evaluator = new IntEvaluator();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        fragment.topTip.getLayoutParams().height
                = evaluator.evaluate(currentValue / 100f, 0, AppUtils.dpToPx(fragment.context, 30));
        fragment.topTip.requestLayout();

        if (currentValue >= 60) {
            fragment.topTip.setText(tipText);
        } else {
            fragment.topTip.setText("");
        }

        // Starting the other animator here chains it directly onto the end of this one; its
        // duration is forced to 500 ms each time.
        if (currentValue == 100) {
            animator.setDuration(500).start();
        }
    }
}
