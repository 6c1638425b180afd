/*
 * Per-frame handler for the first bar's fill animation: it copies each animated value into
 * progressOne and, when the value reaches exactly 100, switches imageTwo to the ic_rankview_sure
 * drawable.
 */
package help.wutuo.smart.core.view;

import android.animation.ValueAnimator;

import help.wutuo.smart.R;

class RankBarOneListener implements ValueAnimator.AnimatorUpdateListener {
    final RankView rankView;

    RankBarOneListener(RankView rankView) {
        this.rankView = rankView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (value == 100) {
            rankView.imageTwo.setImageResource(R.drawable.ic_rankview_sure);
        }
        rankView.progressOne.setProgress(value);
    }
}
