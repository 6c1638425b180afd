/*
 * Update listener for the animator that expands the balance screen's top tip and chains the next
 * animation.
 */
package help.wutuo.smart.core.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

/**
 * Grows the balance screen's top tip from 0 to 30dp, then starts the hide animator it was given.
 */
class TopTipShowListener implements ValueAnimator.AnimatorUpdateListener {
    final BalanceDetailActivity activity;
    final String text;
    final ValueAnimator animator;
    private IntEvaluator evaluator;

    TopTipShowListener(BalanceDetailActivity activity, String text, ValueAnimator animator) {
        this.activity = activity;
        this.text = text;
        this.animator = animator;
        evaluator = new IntEvaluator();
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        // The height grows linearly from 0 to 30dp in pixels; at value 25 it is a quarter of full
        // height.
        activity.topTip.getLayoutParams().height =
                evaluator.evaluate((float) currentValue / (float) 100,
                        0, AppUtils.dpToPx(activity.context, 30));
        activity.topTip.requestLayout();
        // Text appears only from 60 on, once the tip is at least 60% tall, mirroring the hide
        // listener's threshold of 40.
        if (currentValue >= 60) {
            activity.topTip.setText(text);
        } else {
            activity.topTip.setText("");
        }
        if (currentValue == 100) {
            // The hide animator starts only when the value is exactly 100, with a 500 ms duration.
            animator.setDuration(500).start();
        }
    }
}
