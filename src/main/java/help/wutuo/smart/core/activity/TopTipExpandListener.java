/*
 * Grows the message screen's top tip from 0 to 30dp as the animated value, read as a percent,
 * rises, then starts the animator it was given.
 */
package help.wutuo.smart.core.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.util.Log;

import help.wutuo.smart.core.util.AppUtils;

class TopTipExpandListener implements ValueAnimator.AnimatorUpdateListener {
    final MessageActivity activity;
    final String text;
    final ValueAnimator animator;
    private IntEvaluator evaluator;

    TopTipExpandListener(MessageActivity activity, String text, ValueAnimator a) {
        this.activity = activity;
        this.text = text;
        animator = a;
        evaluator = new IntEvaluator();
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        Log.d("MessageActivity", "current value: " + currentValue);
        activity.topTip.getLayoutParams().height =
                evaluator.evaluate((float)currentValue / (float)100,
                        0, AppUtils.dpToPx(activity.context, 30));
        activity.topTip.requestLayout();
        // At 60 the height is 0 + 0.6 × 30 = 18dp, the same height at which the collapse hides the
        // text.
        if (currentValue >= 60) {
            activity.topTip.setText(text);
        } else {
            activity.topTip.setText("");
        }
        // Only a value of exactly 100 starts the stored animator, with its duration set to 500 ms.
        if (currentValue == 100) {
            animator.setDuration(500).start();
        }
    }
}
