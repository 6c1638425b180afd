/*
 * ViewPager whose swiping can be switched off. When pagingEnabled is false, both touch hooks
 * return false without calling the parent, so touches neither turn pages nor get intercepted from
 * children. Paging is on by default.
 */
package help.wutuo.smart.core.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NotScrollViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public NotScrollViewPager(Context context) {
        super(context);
    }

    public NotScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);

    }

    public void setPagingEnabled(boolean b) {
        this.pagingEnabled = b;
    }
}
