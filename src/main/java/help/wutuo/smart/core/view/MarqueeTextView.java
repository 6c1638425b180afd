/*
 * TextView that reports itself as focused at all times, so a marquee ellipsis keeps scrolling even
 * when another view holds focus.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 跑马灯效果一直获取焦点，所以重写isFocused
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
