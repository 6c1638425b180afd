/*
 * Draws the crop overlay: a square whose side is the view width minus twice mHorizontalPadding,
 * centred vertically, with everything outside a circular or square hole dimmed and the hole
 * outlined. getClipRect serves both the drawing and callers that need the hole's position, so the
 * two always agree. Each setter invalidates, so the next onDraw uses the new value.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪框：居中的正方形区域（左右各留 mHorizontalPadding），区域外蒙上半透明黑色并画白色边框；
 * 圆形时裁剪区域为正方形的内切圆
 */
public class ClipView extends View {

    public enum ClipType {
        CIRCLE, RECTANGLE
    }

    private ClipType clipType = ClipType.CIRCLE;
    private int clipBorderWidth = 1;
    private float mHorizontalPadding;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black at alpha 0xAA, so about two thirds opaque.
        maskPaint.setColor(Color.argb(0xAA, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setClipType(ClipType clipType) {
        this.clipType = clipType;
        invalidate();
    }

    public void setClipBorderWidth(int clipBorderWidth) {
        this.clipBorderWidth = clipBorderWidth;
        invalidate();
    }

    public void setmHorizontalPadding(float mHorizontalPadding) {
        this.mHorizontalPadding = mHorizontalPadding;
        invalidate();
    }

    /**
     * 裁剪区域在本视图中的位置
     */
    public Rect getClipRect() {
        // E.g. a 1080x1920 view with padding 40 gives size 1000, left 40 and top (1920 - 1000) / 2
        // = 460.
        int size = (int) (getWidth() - 2 * mHorizontalPadding);
        int left = (int) mHorizontalPadding;
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getClipRect();
        maskPath.reset();
        // With EVEN_ODD, the area covered by both the full rectangle and the inner shape counts as
        // outside, which leaves the hole clear of the mask.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (clipType == ClipType.CIRCLE) {
            maskPath.addCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, Path.Direction.CW);
        } else {
            maskPath.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, maskPaint);
        // The stroke is centred on the hole's edge, so half of the border width falls inside the
        // hole.
        borderPaint.setStrokeWidth(clipBorderWidth);
        if (clipType == ClipType.CIRCLE) {
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }
}
