/*
 * Reserves a gap after every RecyclerView child and paints a divider drawable into it.
 * getItemOffsets makes the gap and onDraw fills it, both using the same size.
 */
package help.wutuo.smart.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线。orientation 为 0 时在每行下方画横线，为 1 时在每列右侧画竖线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    /**
     * Thickness in pixels, used both for the gap and for the painted bounds.
     */
    private final int size;

    /**
     * 使用主题的 listDivider
     */
    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        // Orientation 0 takes the drawable's height; any other value takes its width.
        int intrinsic = orientation == 0 ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // Drawables without an intrinsic size report -1, so the thickness falls back to 1 pixel.
        size = intrinsic > 0 ? intrinsic : 1;
    }

    /**
     * 指定线宽（像素）和颜色
     */
    public DividerItemDecoration(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        divider = new ColorDrawable(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            // Every item, the last one included, gets the gap below it.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so lines are drawn for visible rows only. onDraw
        // paints beneath the items, into the reserved gap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // The line starts past the child's bottom margin, where the gap begins. For a
                // bottom of 200, a margin of 4 and a size of 2, the line spans 204 to 206.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin;
                // The vertical line spans the parent's inner height and sits right of the child's
                // right margin.
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
