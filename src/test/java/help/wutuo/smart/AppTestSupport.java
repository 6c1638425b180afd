/*
 * Gives Robolectric tests one shared StandInServer per JVM and resets the app's static singletons,
 * so each test starts from its own database and broadcast state. It also signs a phone in through
 * the server's HTTP endpoints and waits for asynchronous results by pumping the main looper. A
 * typical setup calls server(), then resetDatabases(), then signIn(). Tests then act on activities
 * and use await to let HTTP answers reach the UI thread.
 */
package help.wutuo.smart;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import help.wutuo.smart.core.activity.MainActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.ClickThrottle;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.helper.IndustryManager;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.PictureManager;
import wtb.greenDAO.helper.PositionManager;
import wtb.greenDAO.helper.UserManager;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the job tests: the server stand-in, a fresh local database, a signed-in user, waiting. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The server stand-in on the port that R.string.IP names, started once per test JVM. */
    public static StandInServer server() throws Exception {
        StandInServer server = StandInServer.current();
        if (server != null) {
            return server;
        }
        // A test class of another Robolectric sandbox (e.g. @GraphicsMode NATIVE) loads its own
        // StandInServer class; the one it started holds the port, so it is stopped first.
        Object other = System.getProperties().get("standin.server");
        if (other != null) {
            // The stored object comes from another class loader, so it cannot be cast to this
            // StandInServer, and stop is called by reflection instead.
            other.getClass().getMethod("stop").invoke(other);
        }
        server = StandInServer.start();
        // System properties are shared by every class loader in the JVM, which lets the next
        // sandbox find this server and stop it.
        System.getProperties().put("standin.server", server);
        return server;
    }

    /**
     * Drops the database singletons, so each test opens the database of its own application, and the
     * signed-in user the main screen keeps in static fields.
     */
    public static void resetDatabases() throws Exception {
        MainActivity.currentUser = null;
        MainActivity.zoneInfo = null;
        // Only a static field whose type is the manager class itself is cleared. Other static
        // fields of these classes are left as they are.
        for (Class<?> manager : new Class<?>[]{UserManager.class, InformationManager.class,
                PositionManager.class, IndustryManager.class, PictureManager.class}) {
            for (Field field : manager.getDeclaredFields()) {
                if (field.getType() == manager && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Receivers that earlier tests' activities registered would answer this test's broadcasts.
        Field broadcasts = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // AppUtils keeps the Position DAO it opened first (getPositionName).
        for (String name : new String[]{"positionDaoSession", "positionDao"}) {
            Field field = AppUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The server keeps earlier tests' users: their places are dropped, so nearby lists hold this test's users only.
        for (JSONObject user : server().store().users.values()) {
            user.remove("latitude");
        }
        ClickThrottle.resetClickTime(); // a row tap of the test before (within 500 ms) would drop this test's first tap
    }

    /**
     * Signs a phone in against the server stand-in (code requested, read from the server's log,
     * verified) and saves what BindLoginCallback saves: the user and information rows, the phone
     * and the session. Returns the server's data (user, information, session).
     */
    public static JSONObject signIn(Context context, String phone) throws Exception {
        JSONObject data = serverSignIn(context, phone);
        User user = JSON.parseObject(data.getString("user"), User.class);
        Information information = JSON.parseObject(data.getString("information"), Information.class);
        // insertOrReplace keeps a repeated sign-in of the same user from failing on the primary
        // key that already exists.
        UserManager.getInstance(context).getUserDao().insertOrReplace(user);
        InformationManager.getInstance(context).getInformationDao().insertOrReplace(information);
        // The phone saved is the account the server returned, not the phone argument as passed in.
        AppUtils.setPhone(context, user.getAccount());
        AppUtils.setSessionId(context, data.getString("session"));
        return data;
    }

    /** Signs a phone in on the server only (another user, not this device's): data (user, information, session). */
    public static JSONObject serverSignIn(Context context, String phone) throws Exception {
        String base = "http://" + context.getString(R.string.IP);
        get(base + "/User/Interface/V1/Active?mobile=" + phone);
        // The Active request above makes the server generate a code. Its reply is ignored, and the
        // code is read here from the server instead.
        String code = server().lastCode(phone);
        // The user parameter is a small JSON object that names the user after the phone. It is
        // URL-encoded because it holds braces and quotes.
        JSONObject reply = JSON.parseObject(get(base + "/User/Interface/V1/Verify?mobile=" + phone
                + "&code=" + code + "&user=" + java.net.URLEncoder.encode("{'name':'" + phone + "'}", "UTF-8")));
        return reply.getJSONObject("data");
    }

    /** A POST as the app sends it (token, param) to a path of the server stand-in; the reply. */
    public static JSONObject post(Context context, String path, String token, String param) throws Exception {
        okhttp3.RequestBody body = new okhttp3.FormBody.Builder().add("token", token).add("param", param).build();
        Request request = new Request.Builder().url("http://" + context.getString(R.string.IP) + path).post(body).build();
        // try-with-resources closes the response and its connection even when the parsing throws.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    private static String get(String url) throws Exception {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive from other threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is ten seconds. With 20 ms pauses that allows about 500 checks, and fewer
        // when idling takes time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the tasks that background HTTP callbacks posted to the main thread, so
            // the condition sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            // A null or false result counts as not yet, and an exception thrown by the condition
            // ends the wait at once.
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }
}
