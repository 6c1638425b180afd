/*
 * Walks the usual-address screen opened from the profile editor. Its first row opens the Address
 * place picker, and a picked place is saved on the server. Each later row has a swipe menu that
 * deletes the address or makes it the default. The helpers lay out RecyclerViews by hand so
 * getChildAt finds bound rows, then click child views by position. After each step the test checks
 * both the screen's list and the server's addresses for the signed-in user.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Usual addresses from the profile: added through the place picker, made default, deleted. */
@RunWith(RobolectricTestRunner.class)
public class UsuallyAddressActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    private static void layOut(RecyclerView list) {
        // A fixed 1000×2000 exact size makes the list bind and attach its rows; without this pass,
        // getChildAt finds no rows to tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
    }

    /** Taps a row (row 0 is the "add" head; others open their swipe menu). */
    private static void tapRow(UsuallyAddressActivity screen, int row) {
        layOut(screen.recyclerView);
        ((ViewGroup) screen.recyclerView.getChildAt(row).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
    }

    /** Taps item 0 (删除) or 1 (默认地址) of a row's menu, once the menu has slid open. */
    private static void tapMenu(UsuallyAddressActivity screen, int row, int item) {
        tapRow(screen, row);
        // Gives the swipe menu a second of main-looper time to slide open.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Draws one frame into an off-screen bitmap so the opened menu's items are in place before
        // one is clicked.
        screen.recyclerView.draw(new Canvas(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888)));
        ((ViewGroup) screen.recyclerView.getChildAt(row).findViewById(R.id.swipe_right)).getChildAt(item).performClick();
    }

    /** Picks row `row` of the place picker that `intent` opens (typing `search` first if given). */
    private static void pickPlace(Intent intent, String search, int row) throws Exception {
        Address picker = Robolectric.buildActivity(Address.class, intent).setup().get();
        // The picker loads nearby places asynchronously, so rows can only be tapped once
        // nearbyPois holds some.
        AppTestSupport.await(() -> picker.nearbyPois.size() > 0);
        if (search != null) {
            ((EditText) picker.findViewById(R.id.et_search)).setText(search);
            // Waits until the list holds results for the typed text, checked on the first title,
            // so the tap below does not hit a row from the earlier nearby list.
            AppTestSupport.await(() -> picker.nearbyPois.size() > 0 && picker.nearbyPois.get(0).getTitle().contains(search));
        }
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.rv_nearby_address);
        layOut(list);
        list.getChildAt(row).performClick();
        // The picker finishes after a pick; the caller depends on this before it builds the same
        // Intent again.
        AppTestSupport.await(picker::isFinishing);
    }

    /** The server's addresses of one user. */
    private static List<JSONObject> storedFor(long userId) throws Exception {
        return AppTestSupport.server().store().addresses.values().stream()
                .filter(address -> address.getLongValue("addressUserID") == userId).collect(Collectors.toList());
    }

    @Test
    public void addMakeDefaultAndDelete() throws Exception {
        long userId = AppTestSupport.signIn(context, "13900000031").getJSONObject("user").getLongValue("iD");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // the location fix arrives
        PersonalEditActivity profile = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        profile.findViewById(R.id.address_root).performClick();
        UsuallyAddressActivity screen = Robolectric.buildActivity(UsuallyAddressActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        // Before any address exists, the list holds only the "add" head row.
        AppTestSupport.await(() -> screen.addresses.size() == 1);

        tapRow(screen, 0);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The same picker Intent is used twice, and each use builds a new Address activity.
        pickPlace(picker, null, 1);        // a nearby place (the first one saved becomes the default)
        pickPlace(picker, "王府井", 1);     // a place matching typed text
        // Called directly so the screen reloads its addresses after the picks, as it would on
        // coming back to the foreground.
        screen.onStart();
        // Three rows are the head plus the two picked places, which matches the two addresses
        // stored on the server.
        AppTestSupport.await(() -> screen.addresses.size() == 3);
        assertEquals(2, storedFor(userId).size());
        layOut(screen.recyclerView);
        assertEquals("王府井 ", ((TextView) screen.recyclerView.getChildAt(1).findViewById(R.id.item_usually_address_tv2)).getText());

        // Makes row 1 the default, then waits for the reloaded list to show status 1 on that
        // address.
        tapMenu(screen, 1, 1);
        AppTestSupport.await(() -> screen.addresses.size() == 3 && screen.addresses.get(1).getStatus() == 1);
        String chosen = screen.addresses.get(1).getDetail();
        // Deletes row 2, the other address, which leaves the head row and the default.
        tapMenu(screen, 2, 0);
        AppTestSupport.await(() -> screen.addresses.size() == 2);

        assertEquals(1, storedFor(userId).size());
        // The address left on the server keeps the default status.
        assertEquals(1, storedFor(userId).get(0).getIntValue("addressStatus"));
        profile = Robolectric.buildActivity(PersonalEditActivity.class).setup().get();
        // A newly built profile screen shows the default address's detail in its address field.
        assertEquals(chosen, ((TextView) profile.findViewById(R.id.center_address)).getText().toString());
    }
}
