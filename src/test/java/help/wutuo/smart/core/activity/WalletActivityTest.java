/*
 * Exercises the wallet screens against the server's Store. Each test signs in a new phone number,
 * sets a local certification level, and opens WalletActivity through WalletTestSupport. Balances
 * and pay passwords are put straight into the Store. Results are read back from the Store's
 * balances and from the toasts and dialogs the screens show. Withdrawal needs certification level
 * 4 and a pay password, so the tests set both before clicking withdraw. The password screens are
 * driven through their virtual keyboard grid.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.openapi.WXApiStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.wxapi.WXPayEntryActivity;
import standin.server.Store;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.helper.InformationManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs from the drawer of the main screen: balance, history, top-up, withdraw, pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private Application app;
    private Store store;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Kept in a field so tests can add money and read balances on the server without going
        // through the app.
        store = AppTestSupport.server().store();
        AppTestSupport.resetDatabases();
    }

    private long signIn(String phone, int certification) throws Exception {
        JSONObject data = AppTestSupport.signIn(app, phone);
        // Runs after sign-in because sign-in writes the local Information record that certify then
        // edits.
        certify(certification);
        return data.getJSONObject("user").getLongValue("iD");
    }

    /** The local certification level (4: real name certified), as the wallet reads it. */
    private void certify(int certification) {
        Information information = AppUtils.getInformation(app);
        information.setCertification(certification);
        // insertOrReplace overwrites the stored record with the same id, so the wallet reads the
        // new level.
        InformationManager.getInstance(app).getInformationDao().insertOrReplace(information);
    }

    private static AlertDialog latestDialog() {
        // Lets a dialog posted by the last click be shown before the latest one is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void walletShowsTheServersBalance() throws Exception {
        // 12.5 on the server appears with two decimals and the currency sign, as ￥12.50.
        store.topUp(signIn("13800000101", 0), 12.5);
        WalletActivity wallet = WalletTestSupport.openWallet().get();
        assertEquals("￥12.50", wallet.balanceText.getText().toString());
    }

    @Test
    public void historyPagesAndOpensADetail() throws Exception {
        long userId = signIn("13800000102", 0);
        WalletActivity wallet = WalletTestSupport.openWallet().get();
        wallet.findViewById(R.id.right_image).performClick();
        final BalanceDetailActivity detail = Robolectric.buildActivity(BalanceDetailActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // A pull, through the activity's pull handler (ultra-ptr's own auto-refresh animation never
        // ends while the test clock stands still); with no records it shows the empty view.
        new BalancePtrHandler(detail).onRefreshBegin(detail.swipeRefreshLayout);
        // With no records yet, the first pull ends with the empty view shown.
        AppTestSupport.await(() -> detail.emptyRoot.getVisibility() == View.VISIBLE);

        // Twelve top-ups are more than one page: the next pull loads 10, and the next page brings
        // the other 2.
        for (int i = 1; i <= 12; i++) {
            store.topUp(userId, i);
        }
        new BalancePtrHandler(detail).onRefreshBegin(detail.swipeRefreshLayout);
        AppTestSupport.await(() -> detail.records.size() == 10);
        assertEquals(View.GONE, detail.emptyRoot.getVisibility());
        // The first layout attaches rows; the layout after scrollToPosition(9) brings the tenth
        // row on screen for the scroll listener to see.
        detail.recyclerView.measure(1000, 1000);
        detail.recyclerView.layout(0, 0, 1000, 1000);
        detail.recyclerView.scrollToPosition(9);
        detail.recyclerView.measure(1000, 1000);
        detail.recyclerView.layout(0, 0, 1000, 1000);
        // Scrolling stops on the last row: the activity's scroll listener asks for the next page.
        new BalanceScrollListener(detail).onScrollStateChanged(detail.recyclerView, 0);
        AppTestSupport.await(() -> detail.records.size() == 12);

        detail.recyclerView.scrollToPosition(0);
        detail.recyclerView.measure(1000, 1000);
        detail.recyclerView.layout(0, 0, 1000, 1000);
        // Tapping the first record opens its payment detail screen.
        detail.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), intent.getComponent().getClassName());
        PayDetailActivity payDetail = Robolectric.buildActivity(PayDetailActivity.class, intent).setup().get();
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) payDetail.findViewById(R.id.pay_detail_recyclerview);
        rows.measure(1000, 1000);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(4, rows.getAdapter().getItemCount()); // a top-up: amount, kind, account, time
    }

    @Test
    public void topUpByWeChatIsAnsweredUnpaid() throws Exception {
        long userId = signIn("13800000103", 0);
        WalletActivity wallet = WalletTestSupport.openWallet().get();
        wallet.findViewById(R.id.wallet_head_pay).performClick();
        WalletRechangeActivity topUp = Robolectric.buildActivity(WalletRechangeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        topUp.rechangeButton.performClick();
        assertEquals("输入金额不能为空", ShadowToast.getTextOfLatestToast());

        topUp.rechangeNum.setText("12.5");
        topUp.rechangeButton.performClick();
        // peek leaves the Intent in place, so the next line can take it.
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent answer = shadowOf(app).getNextStartedActivity();
        // The pay request given to the WeChat API carries a prepay id, which shows that the server
        // created the payment before the unpaid answer.
        assertNotNull(((com.tencent.mm.sdk.modelpay.PayReq) WXApiStandIn.getLastRequest()).prepayId);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals("充值未完成", ShadowToast.getTextOfLatestToast());
        // The unpaid answer leaves the server balance at 0.
        assertEquals(0.0, store.balances.get(userId).getDoubleValue("money"), 0);
        topUp.rechangeNum.setText("0.29"); // 28.999... cents as a double
        topUp.rechangeButton.performClick();
        // 0.29 × 100 in double arithmetic is 28.999999999999996; totalFee being "29" shows the
        // conversion rounds instead of cutting it to 28.
        assertEquals("29", topUp.totalFee);
        AppTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    @Test
    public void withdrawChecksAmountAndPayPassword() throws Exception {
        long userId = signIn("13800000104", 0);
        WalletActivity wallet = WalletTestSupport.openWallet().get();
        wallet.findViewById(R.id.wallet_head_get).performClick();
        // At level 0, withdraw stops at a dialog asking for real-name certification.
        assertEquals("余额提现需要先进行实名认证，是否进行实名认证？", shadowOf(latestDialog()).getMessage());

        certify(4);
        WalletTestSupport.setPayPassword("13800000104", AppUtils.getSessionId(app), userId, "123456");
        store.topUp(userId, 50);
        // The controller is kept so this wallet can be paused and restarted at the end to show the
        // new balance.
        ActivityController<WalletActivity> walletController = WalletTestSupport.openWallet();
        wallet = walletController.get();
        wallet.findViewById(R.id.wallet_head_get).performClick();
        final WalletWithdrawActivity withdraw = Robolectric.buildActivity(WalletWithdrawActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        withdraw.amountInput.setText("10");
        withdraw.findViewById(R.id.wallet_get_button).performClick();
        // 10 is below the minimum of 20.
        assertEquals("提现金额不能少于20元", ShadowToast.getTextOfLatestToast());
        withdraw.amountInput.setText("60");
        withdraw.findViewById(R.id.wallet_get_button).performClick();
        // 60 is more than the balance of 50.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        withdraw.amountInput.setText("30");
        withdraw.findViewById(R.id.wallet_get_button).performClick();
        // The wrong-entry count starts at 3, so one more wrong password makes it 4, where the lock
        // message appears.
        AppUtils.setCatchCount(withdraw, 3);
        // Kept to show that the lock message comes in a new dialog, not in the one the click
        // opened.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) withdraw.passwordView.getChildAt(0)).setText("654321");
        AppTestSupport.await(() -> AppUtils.getCatchCount(withdraw) == 4);
        AlertDialog error = latestDialog();
        assertNotSame(before, error);
        assertEquals("支付密码输入错误过多账户已被锁定，请点击忘记密码进行找回，或5分钟后重试", shadowOf(error).getMessage());
        error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        ((EditText) withdraw.passwordView.getChildAt(0)).setText("123456");
        AppTestSupport.await(withdraw::isFinishing);
        // 50 − 30 leaves 20 on the server.
        assertEquals(20.0, store.balances.get(userId).getDoubleValue("money"), 0);
        // Pausing, stopping and restarting the same wallet runs its restart path, which must fetch
        // the balance again to show ￥20.00.
        final WalletActivity shown = walletController.pause().stop().restart().get();
        AppTestSupport.await(() -> "￥20.00".equals(shown.balanceText.getText().toString()));
    }

    private static void typeDigits(PasswordEditActivity activity, String digits) {
        GridView keys = activity.editPasswordView.getVirtualKeyboardView().getGridView();
        for (char digit : digits.toCharArray()) {
            // Grid positions 0–8 hold keys 1–9 and position 10 holds 0, so '3' maps to 2 and '0'
            // to 10.
            keys.performItemClick(null, digit == '0' ? 10 : digit - '1', 0);
        }
    }

    @Test
    public void setPayPasswordBySmsCode() throws Exception {
        long userId = signIn("13800000105", 4);
        WalletActivity wallet = WalletTestSupport.openWallet().get();
        wallet.findViewById(R.id.wallet_head_get).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("余额提现需要先设置密码，是否设置密码", shadowOf(dialog).getMessage());
        // The positive button opens PasswordEditActivity, which sends an SMS code to the signed-in
        // phone.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final PasswordEditActivity edit = Robolectric.buildActivity(PasswordEditActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        AppTestSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        edit.passwordEdit.setText(AppTestSupport.server().lastCode("13800000105"));
        edit.passwordNext.performClick();
        // subStep 2 is the password step that follows an accepted code.
        AppTestSupport.await(() -> edit.subStep == 2);
        typeDigits(edit, "123456");
        // The second six digits confirm the first; a different entry shows the mismatch toast.
        typeDigits(edit, "123457");
        assertEquals("核对密码错误", ShadowToast.getTextOfLatestToast());
        // A matching confirmation after the mismatch enables the submit button.
        typeDigits(edit, "123456");
        assertTrue(edit.submitButton.isEnabled());
        edit.submitButton.performClick();
        AppTestSupport.await(edit::isFinishing);
        // Once a password is set, the balance record on the server holds "1" in payPassWord.
        assertEquals("1", store.balances.get(userId).getString("payPassWord"));
    }
}
