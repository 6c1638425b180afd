/*
 * Self-drawn five-star rating view: each star is a ten-point path drawn grey and then redrawn in
 * amber, clipped to its filled fraction, so half ratings show half stars. With a listener set,
 * touches set a whole-star rating and report it on release; without one the bar only displays. The
 * rating survives configuration changes through SavedState.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五星评分条。设置了评分监听时可触摸打分（整星），否则只显示评分
 */
public class SimpleRatingBar extends View {

    private static final int NUM_STARS = 5;

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * setRating keeps this within 0 to 5, and every write in this class goes through setRating.
     */
    float rating;
    OnRatingBarChangeListener onRatingBarChangeListener;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final float defaultStarSize;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        filledPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        emptyPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        // The default star side is 16dp in pixels, e.g. 32 px at density 2.
        defaultStarSize = 16 * context.getResources().getDisplayMetrics().density;
    }

    public float getRating() {
        return rating;
    }

    /**
     * 评分限制在 0 到 5 之间
     */
    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.onRatingBarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired size is five default stars wide and one star high, plus padding; e.g. 32 px
        // stars give 160 px plus horizontal padding. resolveSize lets an exact or at-most parent
        // spec override this.
        int width = resolveSize((int) (defaultStarSize * NUM_STARS) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) defaultStarSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        // Stars are square, so the side is the smaller of a fifth of the inner width and the full
        // inner height; e.g. 200x30 of inner space gives 30. Negative space becomes 0.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUM_STARS;
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        float top = getPaddingTop();
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * size;
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Fill fraction for star i: a rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the cell paints only that fraction of the star in
                // the fill colour. save and restore keep the clip limited to this star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // Vertices alternate between the outer radius and 0.4 times it, every 36 degrees, starting
        // at -90 degrees so that the first point is at the top.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onRatingBarChangeListener == null) {
            return super.onTouchEvent(event);
        }
        float size = starSize();
        if (size > 0) {
            // ceil gives whole stars: a touch anywhere in the first cell gives 1, a touch left of
            // the stars gives 0 after clamping, and a touch past the last star gives 5.
            setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / size));
        }
        // The listener hears only the release, with the rating set by that last event; down and
        // move events only redraw.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onRatingBarChangeListener.onRatingChanged(this, rating, true);
        }
        // Returning true keeps the move and up events coming to this view.
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.rating = rating;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // Goes through setRating, so a restored value is clamped and redrawn.
        setRating(saved.rating);
    }

    static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        float rating;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * This must read in the order writeToParcel writes: the parent's state first, then the
         * rating float.
         */
        SavedState(Parcel in) {
            super(in);
            rating = in.readFloat();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(rating);
        }
    }
}
