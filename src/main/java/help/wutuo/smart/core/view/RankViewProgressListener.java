/*
 * Drives RankView's second progress bar from an integer animator and, when the value lands on
 * exactly 100, swaps the third image to its "no" drawable.
 */
package help.wutuo.smart.core.view;

import android.animation.ValueAnimator;

import help.wutuo.smart.R;

class RankViewProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final RankView rankView;

    RankViewProgressListener(RankView view) {
        rankView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces Integer values; the image swap only happens if
        // 100 is actually emitted.
        int currentValue = (Integer) animation.getAnimatedValue();
        if (currentValue == 100) {
            rankView.imageThree.setImageResource(R.drawable.ic_rankview_no);
        }
        rankView.progressTwo.setProgress(currentValue);
    }
}
