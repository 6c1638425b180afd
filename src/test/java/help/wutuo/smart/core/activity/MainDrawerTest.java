/*
 * Drives MainActivity's navigation drawer both signed out and signed in. drawer() opens the drawer
 * from the title bar, taps the header avatar or a menu item, and lets the animations run. It
 * returns the next started intent, or null when the tap started nothing. Signed out, the avatar
 * leads to WxLoginActivity and the orders item starts nothing; the share item opens a dialog whose
 * buttons send through WXApiStandIn or start WBShareActivity, which hands on an ACTION_SEND intent
 * and finishes. Signed in, the avatar and each item open their own screen.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.constants.AppConstants;
import help.wutuo.smart.weiboapi.WBShareActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's avatar and items, with the sign-in checks the code has, and share. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
        // The static flag survives between tests, so it is reset before each one.
        MainActivity.isIdle = true;
    }

    /** Opens the drawer with the title bar's user button, taps the item (or the avatar), lets the drawer close. */
    private static Intent drawer(MainActivity main, int item) {
        main.findViewById(R.id.imguser).performClick();
        // One second on the main looper lets the drawer finish opening before anything in it is
        // tapped.
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        NavigationView nav = (NavigationView) main.findViewById(R.id.id_navigationview);
        // The avatar sits in the header view, not in the menu, so it is clicked directly.
        if (item == R.id.civ_headnav_icon) {
            nav.getHeaderView(0).findViewById(item).performClick();
        } else {
            // performIdentifierAction runs the item's selection handling as a tap on it would.
            nav.getMenu().performIdentifierAction(item, 0);
        }
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Reading the next started activity consumes it, so every call sees only what its own tap
        // started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void signedOutAvatarOpensSignInOrdersAreCheckedGuideAndShareOpen() throws Exception {
        MainActivity main = MainActivityTest.start();
        assertEquals(WxLoginActivity.class.getName(), screen(drawer(main, R.id.civ_headnav_icon)));
        // Signed out, the orders item starts no screen.
        assertNull(drawer(main, R.id.nav_menu_order));
        assertEquals(StartViewsActivity.class.getName(), screen(drawer(main, R.id.nav_menu_guide)));

        // Share opens a dialog, not an activity, so the drawer call returns null.
        assertNull(drawer(main, R.id.nav_menu_share));
        ShadowDialog.getLatestDialog().findViewById(R.id.wxchat).performClick();
        // The chat button must send a request to the chat-session scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) WXApiStandIn.getLastRequest()).scene);
        // The share dialog is opened again to reach its other button.
        drawer(main, R.id.nav_menu_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.sina).performClick();
        // The share activity is built from the intent the sina button started, and is expected to
        // forward a text intent at once.
        WBShareActivity weibo = Robolectric.buildActivity(WBShareActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Intent toWeibo = shadowOf(weibo).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, toWeibo.getAction());
        assertEquals(WBShareActivity.WEIBO_PACKAGE, toWeibo.getPackage());
        // The shared text must end with the app's share link from AppConstants.
        assertTrue(toWeibo.getStringExtra(Intent.EXTRA_TEXT).endsWith(AppConstants.shareUrl));
        assertTrue(weibo.isFinishing());
    }

    @Test
    public void signedInAvatarOpensProfileAndItemsOpenTheirScreens() throws Exception {
        AppTestSupport.signIn(app, "13800006201");
        MainActivity main = MainActivityTest.start();
        assertEquals(PersonalEditActivity.class.getName(), screen(drawer(main, R.id.civ_headnav_icon)));
        assertEquals(MyOrderActivity.class.getName(), screen(drawer(main, R.id.nav_menu_order)));
        assertEquals(WalletActivity.class.getName(), screen(drawer(main, R.id.nav_menu_wallet)));
        assertEquals(MessageActivity.class.getName(), screen(drawer(main, R.id.nav_menu_message)));
        assertEquals(SettingActivity.class.getName(), screen(drawer(main, R.id.nav_menu_setting)));
    }
}
