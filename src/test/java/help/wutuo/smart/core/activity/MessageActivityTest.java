/*
 * Drives the message screen end to end under Robolectric: twelve messages go into the server's
 * store for a signed-in user, and the drawer's message item starts MessageActivity. The test waits
 * frame by frame for the first ten messages, then scrolls to the end so MessageScrollListener asks
 * for the last two, and finally taps a row to check the alert dialog's title. frames advances the
 * fake clock and runs main-looper tasks until a condition holds, while relayout forces a layout
 * pass after each scroll.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drawer -> messages: the first page on opening, the next page when scrolled to the end, a message's dialog. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /** Frame by frame: the pull-to-refresh header's scroller posts itself until its time is up. */
    private static void frames(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 3000 steps of 16 ms, so the condition gets about 48 s of fake time; the real
        // sleep gives other threads real time, since only the clock is advanced.
        for (int i = 0; i < 3000 && !condition.call(); i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(2);
        }
        // Also reached when the loop runs out, so a timeout fails the test.
        assertEquals(true, condition.call());
    }

    /**
     * Measuring at the list's present size and laying it out at its present bounds makes it place
     * rows for a scroll just requested, without a drawn frame.
     */
    private static void relayout(RecyclerView list) {
        int exactly = android.view.View.MeasureSpec.EXACTLY;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.getWidth(), exactly),
                android.view.View.MeasureSpec.makeMeasureSpec(list.getHeight(), exactly));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    @Test
    public void pagesRefreshMoreAndDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
        long userId = AppTestSupport.signIn(app, "13600001234").getJSONObject("user").getLongValue("iD");
        // Messages 880001 to 880012 make one page of ten, then two more on the next page.
        for (int i = 1; i <= 12; i++) {
            JSONObject message = new JSONObject();
            message.put("iD", 880000L + i);
            message.put("userID", userId);
            message.put("title", "title " + i);
            message.put("content", "content " + i);
            message.put("modifyTime", System.currentTimeMillis());
            store.messages.put(message.getLong("iD"), message);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.id_navigationview)).getMenu()
                .performIdentifierAction(R.id.nav_menu_message, 0);
        main.drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        final MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        // The refresh posted on resume asks for page 1.
        frames(() -> messages.adapter.getMessages().size() == 10);
        final RecyclerView list = messages.recyclerView;
        // Scrolling stops at the end once the refresh header is back: the next page is asked for.
        final MessageScrollListener scroll = new MessageScrollListener(messages);
        // Each frame scrolls and lays out again and calls the listener only while fewer than
        // twelve rows are loaded, so a call ignored while the header is returning is retried.
        frames(() -> {
            list.scrollToPosition(messages.adapter.getItemCount() - 1);
            relayout(list);
            if (messages.adapter.getMessages().size() < 12) {
                scroll.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
            }
            return messages.adapter.getMessages().size() == 12;
        });
        assertEquals(3, messages.page);

        list.scrollToPosition(1);
        relayout(list);
        // Row 1 is message 11, so the list runs from message 12 downward.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView title = (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_title);
        assertEquals("title 11", title.getText().toString());
    }
}
