/*
 * Turns on password-free payment. Without a pay password, the switch only offers to set one. Once
 * the server reports a password, the switch asks for it, shows an error dialog on a wrong entry,
 * and turns on with the right one. It then saves closePay as 1 both locally and on the server.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Password-free payment: nothing in the app starts this screen, so the test starts it itself. */
@RunWith(RobolectricTestRunner.class)
public class SecritySetActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.resetDatabases();
    }

    @Test
    public void turningOnAsksForThePayPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long userId = AppTestSupport.signIn(app, "13800000301").getJSONObject("user").getLongValue("iD");
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SecritySetActivity> controller = Robolectric.buildActivity(SecritySetActivity.class).setup();
        final SecritySetActivity security = controller.get();
        // The switch is clicked only once the balance has loaded, since the balance carries the
        // pay-password flag checked later.
        AppTestSupport.await(() -> security.balance != null);
        security.findViewById(R.id.switch_root).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("开启免密支付需要先设置支付密码，是否进行设置？",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        WalletTestSupport.setPayPassword("13800000301", AppUtils.getSessionId(app), userId, "123456");
        // Pausing and resuming reloads the balance, which now has its password flag set to "1".
        controller.pause().resume();
        AppTestSupport.await(() -> "1".equals(security.balance.getPayPassWord()));
        security.findViewById(R.id.switch_root).performClick();
        // The current dialog is remembered so the wait below can tell a newly shown error dialog
        // from it by identity.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) security.passwordView.getChildAt(0)).setText("111111");
        AppTestSupport.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        assertEquals("支付密码输入错误，请重试或点击忘记密码进行找回",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) security.passwordView.getChildAt(0)).setText("123456");
        // Typing six digits into the first field of the password view submits them without a
        // button press. The switch becomes checked once the right password is accepted.
        AppTestSupport.await(() -> security.closePaySwitch.isChecked());
        assertEquals(1, AppUtils.getInformation(app).getClosePay().intValue());
        assertEquals(1, AppTestSupport.server().store().informations.get(userId).getIntValue("closePay"));
    }
}
