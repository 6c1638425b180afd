/*
 * Builds the keypad layout in code: one three-column GridView that fills the width and wraps its
 * height, exposed through getGridView so callers supply its adapter and item clicks.
 */
package help.wutuo.smart.core.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

/**
 * The on-screen numeric keypad: a three-column grid whose keys the password views fill through
 * KeyboardAdapter.
 */
public class VirtualKeyboardView extends RelativeLayout {
    private GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridView = new GridView(context);
        // Keys are laid out in rows of three, in adapter order.
        gridView.setNumColumns(3);
        addView(gridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public GridView getGridView() {
        return gridView;
    }
}
