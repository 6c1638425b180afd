/*
 * Inflates hint_view into this frame and keeps its icon, text and background views, which callers
 * reach through the three getters. The lookup happens once, in the three-argument constructor that
 * the other two delegate to.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import help.wutuo.smart.R;

public class HintView extends FrameLayout {


    private TextView textView;
    private ImageView iconView;
    private ImageView backgroundView;

    public  TextView getTextView() {
        return textView;
    }
    public ImageView getImageView() {
        return iconView;
    }
    public HintView(Context context) {
        this(context, null);
    }

    public HintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageView getBackImageView() {
        return backgroundView;
    }

    public HintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.hint_view, this, true);
        iconView = (ImageView) findViewById(R.id.tick_imageview);
        textView = (TextView) findViewById(R.id.tick_textview);
        backgroundView = (ImageView) findViewById(R.id.tick_background);

    }
}
