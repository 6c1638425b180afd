/*
 * Pays a finished order through the WxPay screen in three ways: by WeChat (left unpaid), from the
 * wallet with a pay password, or password-free. payScreen prepares everything the screen reads.
 * That is a helper account on the server, the signed-in payer with a local closePay flag and pay
 * password, a balance of 50, and an order of 12.5 in the Store. It then opens WxPay with the order
 * in its extras. Each test checks the toasts, the next screen started and the balances in the
 * Store afterwards.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.wxpay.WxPay;
import help.wutuo.smart.wxapi.WXPayEntryActivity;
import standin.server.Store;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.UserOrder;
import wtb.greenDAO.helper.InformationManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Paying a finished order (WxPay): by WeChat (unpaid), from the wallet with the pay password, or password-free. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayActivityTest {
    private Application app;
    private Store store;
    /**
     * Set by payScreen and read by the tests' balance assertions.
     */
    private long payer;
    private long helper;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
    }

    /** Signs the payer in, gives a helper on the server and a finished order of 12.5 between them. */
    private WxPay payScreen(String phone, int closePay) throws Exception {
        // Gives the helper its own number, for example "13800000201" becomes "13900000201".
        String helperPhone = "139" + phone.substring(3);
        // The helper is signed in on the server only, and before the payer, so the session saved
        // on the device is the payer's.
        helper = AppTestSupport.serverSignIn(app, helperPhone).getJSONObject("user").getLongValue("iD");
        payer = AppTestSupport.signIn(app, phone).getJSONObject("user").getLongValue("iD");
        Information information = AppUtils.getInformation(app);
        // closePay 1 is the password-free case that passwordFreePaysAtOnce uses; 0 requires the
        // password.
        information.setClosePay(closePay);
        InformationManager.getInstance(app).getInformationDao().insertOrReplace(information);
        WalletTestSupport.setPayPassword(phone, AppUtils.getSessionId(app), payer, "123456");
        store.topUp(payer, 50);
        // A distinct order id per payer, for example payer 7 gets order 90007.
        long orderId = 90000 + payer;
        // The true flag makes the fastjson object keep its keys in insertion order.
        JSONObject order = new JSONObject(true);
        order.put("iD", orderId);
        order.put("orderID", orderId);
        order.put("userID", payer);
        order.put("receive", helper);
        order.put("receiveID", helper);
        order.put("price", 12.5);
        order.put("status", 4);
        order.put("content", "help");
        order.put("typeID", 0);
        order.put("createTime", new Date());
        order.put("modifyTime", new Date());
        store.orders.put(orderId, order);

        Robolectric.buildActivity(MainActivity.class).setup();
        UserOrder userOrder = new UserOrder();
        userOrder.setOrderID(orderId);
        userOrder.setPrice(12.5);
        userOrder.setContent("help");
        // As MainActivity.OrderCancelClick builds it for the "支付" button.
        Intent intent = new Intent(app, WxPay.class);
        Bundle bundle = new Bundle();
        // The key must match the one WxPay reads the order from.
        bundle.putSerializable("userorderinfo", userOrder);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(WxPay.class, intent).setup().get();
    }

    @Test
    public void weChatUnpaidThenWalletWithPassword() throws Exception {
        WxPay pay = payScreen("13800000201", 0);
        pay.findViewById(R.id.order_pay_wx).performClick();
        pay.findViewById(R.id.order_pay_button).performClick();
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // The unpaid WeChat answer leaves the payer's 50 untouched.
        assertEquals(50.0, store.balances.get(payer).getDoubleValue("money"), 0);

        pay.findViewById(R.id.order_pay_wallet).performClick();
        pay.findViewById(R.id.order_pay_button).performClick();
        final WalletPayActivity walletPay = Robolectric.buildActivity(WalletPayActivity.class,
                shadowOf(pay).getNextStartedActivity()).setup().get();
        GridView keys = walletPay.mPwdView.getVirtualKeyboardView().getGridView();
        for (char digit : "123456".toCharArray()) {
            // digit - '1' maps '1'–'6' to grid positions 0–5; "123456" has no zero, so the zero
            // key's position is never needed.
            keys.performItemClick(null, digit - '1', 0);
        }
        AppTestSupport.await(walletPay::isFinishing);
        assertEquals(OrderEvaluationActivity.class.getName(),
                shadowOf(walletPay).getNextStartedActivity().getComponent().getClassName());
        // The payer has 50 − 12.5 = 37.5 left, and the helper receives the 12.5.
        assertEquals(37.5, store.balances.get(payer).getDoubleValue("money"), 0);
        assertEquals(12.5, store.balances.get(helper).getDoubleValue("money"), 0);
    }

    @Test
    public void passwordFreePaysAtOnce() throws Exception {
        final WxPay pay = payScreen("13800000202", 1);
        pay.findViewById(R.id.order_pay_wallet).performClick();
        pay.findViewById(R.id.order_pay_button).performClick();
        // With closePay 1 no password screen is started; WxPay finishes itself and opens the
        // evaluation screen.
        AppTestSupport.await(pay::isFinishing);
        assertEquals(OrderEvaluationActivity.class.getName(),
                shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(37.5, store.balances.get(payer).getDoubleValue("money"), 0);
    }
}
