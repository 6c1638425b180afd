/*
 * Test helper that reaches the wallet screen through the main screen's drawer and calls the test
 * server directly over HTTP. openWallet builds MainActivity and fires the drawer's wallet item. It
 * then builds WalletActivity from the intent MainActivity started and waits until the balance is
 * shown. setPayPassword makes three server calls that depend on one another: the code sent in the
 * first is read from the server and checked in the second, and only then is the MD5 of the
 * password set in the third. Every call goes to the host named in R.string.IP.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.wxpay.Md5Util;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.robolectric.Shadows.shadowOf;

/** For the wallet tests: the way from the main screen's drawer to the wallet, and server calls. */
final class WalletTestSupport {
    private WalletTestSupport() {
    }

    /** Starts the main screen, picks "wallet" in the drawer and starts the screen it asks for. */
    static ActivityController<WalletActivity> openWallet() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending tasks from setup, so the screen has settled before the
        // drawer menu item is fired.
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) main.findViewById(R.id.id_navigationview)).getMenu()
                .performIdentifierAction(R.id.nav_menu_wallet, 0);
        // Tells the toggle that the drawer has settled before the started intent is read. Without
        // this step the next line may find no started activity.
        main.drawerToggle.onDrawerStateChanged(android.support.v4.widget.DrawerLayout.STATE_IDLE);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup();
        final WalletActivity activity = wallet.get();
        // balanceText can still be null or empty right after setup, so this blocks until the
        // balance reply has been put on screen.
        AppTestSupport.await(() -> activity.balanceText != null && activity.balanceText.length() > 0);
        return wallet;
    }

    /** Sets a pay password through the server's routes (SMS code, check, set), as the app does. */
    static void setPayPassword(String phone, String token, long userId, String password) throws Exception {
        get("/Wallet/Interface/V1/SendCheckCode?token=" + token + "&param={user:{iD:" + userId + "}}");
        get("/Wallet/Interface/V1/VerifyCheckCode?token=" + token + "&param={user:{iD:" + userId + "},code:"
                + AppTestSupport.server().lastCode(phone) + "}");
        get("/Wallet/Interface/V1/PayPassword?token=" + token + "&param={user:{iD:" + userId
                + "},balance:{payPassWord:'" + Md5Util.md5(password, "utf-8") + "'}}");
    }

    static String get(String path) throws Exception {
        String host = RuntimeEnvironment.getApplication().getString(R.string.IP);
        Request request = new Request.Builder().url("http://" + host + path).build();
        // try-with-resources closes the response after its body is read into a String.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
