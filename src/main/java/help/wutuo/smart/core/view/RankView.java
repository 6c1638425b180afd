/*
 * A bar of three images joined by two progress bars, inflated from a layout in the constructor.
 * Each animate method runs a fresh 300 ms integer animation, 0 to 100 to fill a bar or 100 to 0 to
 * empty it. Every frame goes to a listener class that updates the bars and images.
 */
package help.wutuo.smart.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import help.wutuo.smart.R;

public class RankView extends RelativeLayout {
    /**
     * Only the XML-inflation constructor exists, so the view needs an AttributeSet to be created.
     */
    public RankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.rank_progress, this, true);
        findViews();
    }

    private void findViews() {
        imageOne = (ImageView) findViewById(R.id.image1);
        imageTwo = (ImageView) findViewById(R.id.image2);
        imageThree = (ImageView) findViewById(R.id.image3);
        progressOne = (ProgressBar) findViewById(R.id.progressBar1);
        progressTwo = (ProgressBar) findViewById(R.id.progressBar2);
    }

    public void animateOneUp() {
        // ofInt makes getAnimatedValue an Integer, which the update listeners cast to int.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new RankBarOneListener(this));
    }

    public void animateTwoUp() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new RankBarTwoListener(this));

    }

    public void animateOneDown() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(100, 0);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new RankViewImageListener(this));
    }

    public void animateTwoDown() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(100, 0);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new RankViewProgressListener(this));
    }

    private ImageView imageOne;
    /**
     * Package-private so the animation listeners can update them.
     */
    ImageView imageTwo;           //导航条三张图片
    ImageView imageThree;
    ProgressBar progressOne;      //导航条之间的两个进度条
    ProgressBar progressTwo;
}
