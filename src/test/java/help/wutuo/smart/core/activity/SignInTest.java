/*
 * Drives sign-in with Robolectric against the in-process server from AppTestSupport. The main
 * screen's drawer avatar leads to WeChat login, and its result opens the phone-binding screen,
 * where an SMS code completes sign-in. openBindLogin and requestCode chain the screens in the
 * order the app starts them: the test reads each recorded Intent and builds the next activity from
 * it. The assertions compare the server's Store with what AppUtils saved locally. setUp runs
 * before every test and leaves no account or session from an earlier one.
 */
package help.wutuo.smart.core.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.LoginChecker;
import help.wutuo.smart.wxapi.WXEntryActivity;
import standin.server.Store;
import standin.server.WeChatWebRoutes;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in with WeChat and a phone number from the main screen's drawer, and staying signed in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Starts the server before any screen makes a request; later code reaches it again through
        // AppTestSupport.server() rather than keeping a reference here.
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    /** MainActivity -> drawer -> avatar: the screen the main screen starts next. */
    private static Intent clickDrawerAvatar(MainActivity main) {
        main.findViewById(R.id.imguser).performClick();
        // Runs the work the click posted to the main looper, so the drawer is open and its header
        // views respond before the avatar is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.civ_headnav_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the start, so callers build the next screen themselves from
        // this Intent.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Not signed in: drawer avatar -> WxLoginActivity -> WeChat (stand-in) -> WXEntryActivity -> BindLoginActivity. */
    private BindLoginActivity openBindLogin() throws Exception {
        // Registers a package under the WeChat package name with the shadow package manager, so a
        // check for the installed app finds it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // Granted before MainActivity is built, because setup() runs onCreate and the later
        // lifecycle steps at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WxLoginActivity wxLogin = Robolectric.buildActivity(WxLoginActivity.class, clickDrawerAvatar(main)).setup().get();
        wxLogin.findViewById(R.id.rl_wxlogin).performClick();
        // The field is static, so it is cleared first; otherwise the await below could end on user
        // info left by an earlier test.
        WXEntryActivity.userInfo = null;
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // WXEntryActivity fetches the user info asynchronously; the login screen must have
        // finished by the time it arrives.
        AppTestSupport.await(() -> WXEntryActivity.userInfo != null);
        assertTrue(wxLogin.isFinishing());
        // Read from the application's shadow, which records starts made from any context, not only
        // from a tracked activity.
        return Robolectric.buildActivity(BindLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static String requestCode(BindLoginActivity bind, String phone) throws Exception {
        ((EditText) bind.findViewById(R.id.et_wxlogin_user)).setText(phone);
        bind.findViewById(R.id.btn_wxlogin_code).performClick();
        // The server records the last code sent per phone; waiting for it makes sure the send
        // request has finished before the code is read.
        AppTestSupport.await(() -> AppTestSupport.server().lastCode(phone) != null);
        return AppTestSupport.server().lastCode(phone);
    }

    @Test
    public void signInWithWeChatAndPhoneCode() throws Exception {
        String phone = "13700000051";
        // This nickname passes through the server's WeChat user-info answer into the user's name,
        // which the assertions check on both server and device.
        WeChatWebRoutes.account.put("nickname", "Tom's phone"); // a quote and a space in the query
        BindLoginActivity bind = openBindLogin();
        ((EditText) bind.findViewById(R.id.et_wxlogin_code)).setText(requestCode(bind, phone));
        bind.findViewById(R.id.btn_bind_login).performClick();

        Store store = AppTestSupport.server().store();
        AppTestSupport.await(() -> store.userByAccount(phone) != null);
        long userId = store.userByAccount(phone).getLongValue("iD");
        // Sign-in ends in several asynchronous requests (portrait, device, balance, profile), so
        // every one is awaited before any assertion reads local or server state.
        AppTestSupport.await(() -> store.portraits.containsKey(userId) && store.devices.values().stream().anyMatch(d -> d.getLongValue("userID") == userId)
                && AppUtils.getBalanceId(app) != -1 && AppUtils.getInformation(app).getGenderID() == 1);
        JSONObject serverUser = store.users.get(userId);
        User user = AppUtils.getUser(app);
        Information information = AppUtils.getInformation(app);
        assertEquals(userId, user.getID().longValue());
        assertEquals(phone, AppUtils.getPhone(app));
        assertEquals("Tom's phone", serverUser.getString("name"));
        assertEquals(serverUser.getString("name"), user.getName());
        // The server stores the openid from the WeChat access token that WXEntryActivity received.
        assertEquals(WXEntryActivity.accessToken.getOpenid(), serverUser.getString("openID"));
        assertEquals(store.informations.get(userId).getLongValue("iD"), information.getID().longValue());
        assertEquals(store.informations.get(userId).getLongValue("genderID"), information.getGenderID().longValue());
        // sessions maps a session id to a user id, so the session saved on the device must resolve
        // to this user.
        assertEquals(Long.valueOf(userId), store.sessions.get(AppUtils.getSessionId(app)));
        assertEquals(store.balances.get(userId).getLongValue("iD"), AppUtils.getBalanceId(app));
        JSONObject device = store.devices.values().stream().filter(d -> d.getLongValue("userID") == userId).findFirst().get();
        // The device record saved at sign-in carries an address whose area field is checked here.
        assertEquals("东城区", device.getJSONObject("address").getString("area"));
        assertTrue(bind.isFinishing());
        assertTrue(WXEntryActivity.instance.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndEmptyPhoneIsStopped() throws Exception {
        String phone = "13700000052";
        BindLoginActivity bind = openBindLogin();
        bind.findViewById(R.id.btn_wxlogin_code).performClick();
        // With the phone field still empty, the code button stops at the phone error toast before
        // a code is requested.
        assertEquals(app.getString(R.string.phoneError), ShadowToast.getTextOfLatestToast());

        String code = requestCode(bind, phone);
        ((EditText) bind.findViewById(R.id.et_wxlogin_code)).setText(code.equals("111111") ? "222222" : "111111");
        bind.findViewById(R.id.btn_bind_login).performClick();
        AppTestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty stored phone and no server account show that a refused code saves nothing, and
        // the bind screen stays open for another try.
        assertEquals("", AppUtils.getPhone(app));
        assertNull(AppTestSupport.server().store().userByAccount(phone));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void signedInUserStaysSignedInAtNextStart() throws Exception {
        // The returned JSON is the server's sign-in answer, and its "user" object gives the
        // expected id and name.
        JSONObject signedIn = AppTestSupport.signIn(app, "13700000053");
        // The next start: a new process holds nothing but what sign-in saved.
        AppTestSupport.resetDatabases();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(LoginChecker.isLoggedIn(app));
        // MainActivity.currentUser is filled from what sign-in saved, without a new WeChat or code
        // step.
        assertEquals(signedIn.getJSONObject("user").getLongValue("iD"), MainActivity.currentUser.getID().longValue());
        assertEquals(signedIn.getJSONObject("user").getString("name"),
                ((TextView) main.findViewById(R.id.tv_headnav_name)).getText().toString());
        // Signed in, the drawer header hides its tip and shows the user's name.
        assertEquals(View.GONE, main.findViewById(R.id.tv_headnav_headtip).getVisibility());
        // The same avatar click that led to WeChat login before now opens the profile editor.
        assertEquals(PersonalEditActivity.class.getName(), clickDrawerAvatar(main).getComponent().getClassName());
    }
}
