/*
 * Drives the account-security screens under Robolectric against the test server from
 * AppTestSupport, whose Store the tests read and write directly. Each test signs in a new phone
 * number, then reaches AccountSecurityActivity through SettingActivity. Every later screen is
 * built from the intent the previous click recorded, because Robolectric records started
 * activities instead of launching them. Assertions check both the server's Store and the local
 * copies that AppUtils reads.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings -> account security: change the phone, common devices, real-name certification and its status. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    private Application app;
    private Store store;
    /**
     * Server id of the signed-in user, and the key into store.users, store.certifications and
     * store.informations.
     */
    private long userId;
    /**
     * Eleven digits when the remainder is positive: "1370000" followed by a value from 1000 to
     * 9999.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
        // A nanoTime ending in 12345 gives 12345 % 9000 = 3345, plus 1000 is 4345, so the phone is
        // 13700004345. The number changes from run to run.
        phone = "1370000" + (System.nanoTime() % 9000 + 1000);
        userId = AppTestSupport.signIn(app, phone).getJSONObject("user").getLongValue("iD");
        // The main screen loads the local user and information the other screens read.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Reaches the account-security screen the way a user does. The settings entry's click only
     * records an intent, which getNextStartedActivity consumes to build and set up the next
     * activity.
     */
    private AccountSecurityActivity openAccountSecurity() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.set_safe).performClick();
        return Robolectric.buildActivity(AccountSecurityActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    @Test
    public void changePhoneWithTheCodeTheServerSent() throws Exception {
        AccountSecurityActivity security = openAccountSecurity();
        security.findViewById(R.id.account_security_phone).performClick();
        PhoneEditActivity first = Robolectric.buildActivity(PhoneEditActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        // Keeps the last four digits and swaps the prefix, so 13700004345 becomes 13900004345.
        final String newPhone = "1390000" + phone.substring(7);
        first.phoneEdit.setText(newPhone);
        first.submitButton.performClick();
        final PhoneEditSecondActivity second = Robolectric.buildActivity(PhoneEditSecondActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        // The code for the new number reaches the server asynchronously, so the test waits for it
        // before typing it in; otherwise the field would be filled with null.
        AppTestSupport.await(() -> AppTestSupport.server().lastCode(newPhone) != null);
        second.codeEdit.setText(AppTestSupport.server().lastCode(newPhone));
        second.submitButton.performClick();
        // peek leaves the intent queued, so the assertion below can still take it with
        // getNextStartedActivity.
        AppTestSupport.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(AccountSecurityActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // The new number must be held both by the server's user row and by the local user record.
        assertEquals(newPhone, store.users.get(userId).getString("account"));
        assertEquals(newPhone, AppUtils.getUser(app).getAccount());
    }

    @Test
    public void devicesListTheServersRows() throws Exception {
        JSONObject device = new JSONObject();
        // 990000 plus the user id keeps this device's key apart from other users' rows in the
        // shared Store.
        device.put("iD", 990000L + userId);
        device.put("userID", userId);
        device.put("name", "Brand");
        device.put("model", "M1");
        device.put("system", "Android 15");
        store.devices.put(device.getLong("iD"), device);
        AccountSecurityActivity security = openAccountSecurity();
        security.findViewById(R.id.account_security_device).performClick();
        final PersonalProtectedActivity devices = Robolectric.buildActivity(PersonalProtectedActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        // The device list loads asynchronously, and a size of one means it holds exactly the
        // device put above.
        AppTestSupport.await(() -> devices.devices.size() == 1);
        ListView list = (ListView) devices.findViewById(R.id.protected_device);
        assertEquals(1, list.getAdapter().getCount());
        // Building row 0 through the adapter shows that the row text is name and model joined by a
        // space.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Brand M1", ((android.widget.TextView) row.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void certificationChecksInputSendsPhotoThenStatusShowsPendingAndResult() throws Exception {
        AccountSecurityActivity security = openAccountSecurity();
        security.findViewById(R.id.account_security_certification).findViewById(R.id.mroot).performClick();
        final CertificationSinginActivity certification = Robolectric.buildActivity(CertificationSinginActivity.class,
                shadowOf(security).getNextStartedActivity()).setup().get();
        certification.nameEdit.setText("张三");
        // Thirteen characters leave submit disabled. The eighteen-character number set next,
        // ending in X, enables it.
        certification.cardIdEdit.setText("1101051949123");
        assertFalse(certification.submitButton.isEnabled());
        certification.cardIdEdit.setText("11010519491231002X");
        assertTrue(certification.submitButton.isEnabled());
        certification.submitButton.performClick();
        // Two seconds of main-looper time let the step change's posted work run before pushLayout
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(android.view.View.VISIBLE, certification.pushLayout.getVisibility());
        // Back to the first step empties the bar between steps one and two; then on again.
        certification.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, ((android.widget.ProgressBar) certification.findViewById(R.id.progressBar1)).getProgress());
        certification.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(android.view.View.VISIBLE, certification.pushLayout.getVisibility());

        // The camera is handed a file among the app's own, writes a picture there and answers OK.
        certification.findViewById(R.id.certification_push_takephoto_button).performClick();
        // Consumes the intent the activity started for a result; its action must be image capture.
        Intent capture = shadowOf(certification).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(app.getFilesDir(), certification.certFile.getParentFile());
        // Plays the camera's part by writing a 300×200 PNG into certFile before the result
        // arrives.
        try (FileOutputStream out = new FileOutputStream(certification.certFile)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries null data, so the activity has to read the picture from certFile, not
        // from the intent.
        shadowOf(certification).receiveResult(capture, Activity.RESULT_OK, null);
        // The picture is handled asynchronously, and the photo's submit button is enabled only
        // once that is done.
        AppTestSupport.await(certification.pushSubmitButton::isEnabled);
        certification.pushSubmitButton.performClick();
        // Each check idles the main looper for 200 ms so that queued upload callbacks can run;
        // state 3 is the value the activity holds after the upload.
        AppTestSupport.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return certification.state == 3;
        });
        assertEquals("张三", store.certifications.get(userId).getString("name"));
        assertEquals("已提交，正在审核中", ((android.widget.TextView) certification.findViewById(R.id.check_tip)).getText().toString());

        // A fresh status screen loads the certification state; while it is pending, the action
        // button is hidden.
        final CertificationStatusActivity pending = Robolectric.buildActivity(CertificationStatusActivity.class).setup().get();
        AppTestSupport.await(() -> pending.ceritificationRoot.getVisibility() == android.view.View.VISIBLE);
        assertEquals("已提交，正在审核中", pending.ceritificationTip.getText().toString());
        assertEquals(android.view.View.INVISIBLE, pending.ceritificationButton.getVisibility());

        store.informations.get(userId).put("certification", 4); // the review passes
        // After the server's value becomes 4, a new status screen loads it and stores it locally,
        // as AppUtils.getInformation then shows.
        final CertificationStatusActivity done = Robolectric.buildActivity(CertificationStatusActivity.class).setup().get();
        AppTestSupport.await(() -> done.ceritificationRoot.getVisibility() == android.view.View.VISIBLE);
        assertEquals(4, AppUtils.getInformation(app).getCertification().intValue());
    }
}
