/*
 * Checks where the splash screen leads: to the guide pager on the first run, and to MainActivity
 * once the guide has been passed. The splash() helper builds StartActivity, waits for it to finish
 * itself, and returns the Intent it started. The two splash() calls in the one test share the
 * state the first run leaves behind, so their order matters.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash hands on to the guide on the first run, to the main screen later. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    @Test
    public void firstRunShowsGuideWhoseLastPageOpensMainLaterRunsOpenMain() throws Exception {
        Intent next = splash();
        assertEquals(StartViewsActivity.class.getName(), next.getComponent().getClassName());
        StartViewsActivity guide = Robolectric.buildActivity(StartViewsActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.MyViewPager);
        // Jumps to the last page without animation, because the test clicks the enter button there
        // to reach the main screen.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(getMainLooper()).idle();
        guide.findViewById(R.id.guide_enter).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
    }

    private static Intent splash() throws Exception {
        final StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // StartActivity may start the next screen only after a delay, so the helper waits until it
        // is finishing before it reads the recorded Intent.
        AppTestSupport.await(() -> start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }
}
