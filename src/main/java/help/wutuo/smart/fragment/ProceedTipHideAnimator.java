/*
 * Update listener that collapses OrderProceedFragment's top tip. As the value runs from 1 to 100,
 * the height shrinks from 30 dp (in pixels) to 0. At the final value it clears topTipShowing, so
 * showTopTip can run again.
 */
package help.wutuo.smart.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

//隐藏动画的监听器
class ProceedTipHideAnimator implements ValueAnimator.AnimatorUpdateListener {
    final OrderProceedFragment fragment;
    final String text;
    private IntEvaluator evaluator; //渐变计算器

    ProceedTipHideAnimator(OrderProceedFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
        evaluator = new IntEvaluator();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // IntEvaluator returns start + fraction × (end − start); at cVal 40 the fraction is 0.4,
        // so the height is 60% of the full 30 dp.
        int cVal = (int) animation.getAnimatedValue();
        fragment.topTip.getLayoutParams().height = evaluator.evaluate(cVal / 100f,
                AppUtils.dpToPx(fragment.context, 30),
                0);
        fragment.topTip.requestLayout();    //请求刷新一下

        // The text stays only while the tip is at least 60% of its full height, matching the 60
        // cut-off in the show listener.
        if (cVal <= 40)
            fragment.topTip.setText(text);
        else
            fragment.topTip.setText("");

        // Only the final value 100 reopens showTopTip; until then further tips are ignored.
        if (cVal == 100)
            fragment.topTipShowing = false;
    }
}
