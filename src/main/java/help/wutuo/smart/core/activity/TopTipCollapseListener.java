/*
 * Shrinks the message screen's top tip as the animated value, read as a percent, rises: the height
 * goes from 30dp down to 0.
 */
package help.wutuo.smart.core.activity;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.util.Log;

import help.wutuo.smart.core.util.AppUtils;

class TopTipCollapseListener implements ValueAnimator.AnimatorUpdateListener {
    final MessageActivity activity;
    final String text;
    private IntEvaluator evaluator;

    TopTipCollapseListener(MessageActivity activity, String text) {
        this.activity = activity;
        this.text = text;
        evaluator = new IntEvaluator();
    }


    @Override public void onAnimationUpdate(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        Log.d("MessageActivity", "current value: " + currentValue);
        // IntEvaluator returns start + fraction × (end − start). At 40 that is 30 + 0.4 × (0 − 30)
        // = 18dp in pixels, so the text shows only while the tip is at least that tall.
        activity.topTip.getLayoutParams().height =
                evaluator.evaluate((float)currentValue / (float)100,
                        AppUtils.dpToPx(activity.context, 30), 0);
        activity.topTip.requestLayout();
        if (currentValue <=40) {
            activity.topTip.setText(text);
        } else {
            activity.topTip.setText("");
        }
        // Only a value of exactly 100 marks the tip as no longer shown.
        if (currentValue == 100) {
            activity.topTipShown = false;
        }
    }
}
