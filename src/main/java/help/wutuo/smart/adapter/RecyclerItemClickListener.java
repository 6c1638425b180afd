/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. A GestureDetector
 * is fed events offered for interception: it reports a tap through its return value and a long
 * press through its own callback.
 */
package help.wutuo.smart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目的单击与长按，由触摸手势识别
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface ItemClickCallback {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final ItemClickCallback callback;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, ItemClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true on a tap's up
                // event, and that return is what triggers onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The child is found from the press coordinates. A press over empty space calls
                // nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemClickListener.this.callback != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION, which reaches
                    // the callback unchanged.
                    RecyclerItemClickListener.this.callback.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && callback != null && gestureDetector.onTouchEvent(e)) {
            callback.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Returning false never claims the gesture, so children and scrolling still receive every
        // touch.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
