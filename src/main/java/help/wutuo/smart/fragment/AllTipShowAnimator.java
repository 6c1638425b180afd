/*
 * Update listener that expands OrderAllFragment's top tip from 0 to 30 dp (in pixels) as the value
 * runs from 1 to 100. When the value reaches 100 it starts the hide animator it was given. That
 * animator gets its 500 ms duration here, so the hide phase begins only after the show phase ends,
 * plus the start delay set on it.
 */
package help.wutuo.smart.fragment;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;

import help.wutuo.smart.core.util.AppUtils;

//提示显示动画监听器
class AllTipShowAnimator implements ValueAnimator.AnimatorUpdateListener {
    final OrderAllFragment fragment;
    final String text;
    final ValueAnimator animator;
    private IntEvaluator evaluator;     //渐变计算器

    AllTipShowAnimator(OrderAllFragment fragment, String text, ValueAnimator animator) {
        this.fragment = fragment;
        this.text = text;
        this.animator = animator;

        evaluator = new IntEvaluator();
    }

    //当前值发生变化时回调
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int cVal = (int) animation.getAnimatedValue();
        // At cVal 50 the fraction is 0.5, so the tip is half of 30 dp tall.
        fragment.topTip.getLayoutParams().height = evaluator.evaluate(cVal / 100f, 0,
                AppUtils.dpToPx(fragment.context, 30));
        fragment.topTip.requestLayout();    //请求刷新一下

        // The text appears only from 60 on, so it is not drawn while the tip is still too short to
        // hold it.
        if (cVal >= 60)
            fragment.topTip.setText(this.text);
        else
            fragment.topTip.setText("");

        //显示动画结束
        if (cVal == 100) {
            //启动第二个动画
            animator.setDuration(500).start();
        }
    }
}
