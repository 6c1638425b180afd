/*
 * Checks two-level picking of a field of expertise. StartActivity is run first and awaited until
 * it finishes, so the Position table exists. ExpandActivity then lists the top-level fields; a tap
 * on one starts ExpandOtherActivity with that field's number, and a tap on a child starts
 * MainActivity with the child's name. Taps are sent as raw touch events because the lists react to
 * touches, not to view clicks.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking a field of expertise from the local Position table, which the splash
 * puts in place. Nothing in the code opens ExpandActivity, and MainActivity reads no "pos_other":
 * the test opens the first screen as an Intent would and checks what the second one hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandActivityTest {

    /**
     * Lays the list out at 720 by 1200 so that child views exist. The child index equals the
     * adapter position only while the list sits at its top, as it does here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.getChildAt(position);
    }

    /** A tap as RecyclerItemClickListener sees it (down and up on the row). */
    private static void tap(RecyclerView list, View row) {
        // The touch lands 10 pixels inside the row's left edge, halfway down the row.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        // A down event, then an up event 50 ms later at the same point, with no movement between
        // them.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted to the main looper, so the activity started by the tap can be read
        // right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void topLevelFieldThenOneOfItsChildrenGoesToTheMainScreen() throws Exception {
        AppTestSupport.resetDatabases();
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get(); // copies the shipped database
        AppTestSupport.await(() -> start.isFinishing());
        ExpandActivity expand = Robolectric.buildActivity(ExpandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpandActivity.class)).setup().get();
        RecyclerView top = (RecyclerView) expand.findViewById(R.id.expand_recycle_view);
        // The database copied by StartActivity holds five top-level fields, and row 1 must hand on
        // the number checked below.
        assertEquals(5, top.getAdapter().getItemCount());
        View education = row(top, 1);
        tap(top, education);
        Intent children = shadowOf(expand).getNextStartedActivity();
        assertEquals("1002", children.getStringExtra("pos_p_no"));

        ExpandOtherActivity other = Robolectric.buildActivity(ExpandOtherActivity.class, children).setup().get();
        RecyclerView list = (RecyclerView) other.findViewById(R.id.expand_recycle_view);
        // That field has three children, and row 1 must hand its name to MainActivity.
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list, row(list, 1));
        Intent chosen = shadowOf(other).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("家教", chosen.getStringExtra("pos_other"));
    }
}
