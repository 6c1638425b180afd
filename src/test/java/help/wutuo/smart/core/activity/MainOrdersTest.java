/*
 * Covers an order's life as seen from MainActivity: publishing or entrusting, accepting, and the
 * updates that PollService brings in. The other user, created in setUp, acts on the server through
 * otherDoes or direct posts. poll() then runs one service round so that MainActivity picks up the
 * change, and the awaits wait for the panels and button labels that reflect it. The server values
 * asserted here are status 1 after a refusal, 2 after acceptance, 4 after finishing and 8 after
 * cancelling, and typeID 2 for an entrustment and 3 once one is accepted from the dialog.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.StandInPlace;
import com.baidu.mapapi.map.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.service.PollService;
import help.wutuo.smart.core.wxpay.WxPay;
import help.wutuo.smart.model.UserInfo;
import wtb.greenDAO.bean.User;

import static help.wutuo.smart.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's orders: entrust and accept, order updates by polling, the panels' actions. */
@RunWith(RobolectricTestRunner.class)
public class MainOrdersTest {
    private Application app;
    private JSONObject other;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.server().store().orders.clear();
        AppTestSupport.resetDatabases();
        MainActivity.isIdle = true;
        // Every test gets a second account placed at this phone's spot and signed in on the server
        // only.
        other = MainActivityTest.otherUser(app, "13800006102");
    }

    private long id(JSONObject user) {
        return user.getJSONObject("user").getLong("iD");
    }

    /** The other user acts on the server: {user:{iD},order:{...}} with the given order part. */
    private JSONObject otherDoes(String path, String order) throws Exception {
        // The other user's session authenticates the post, and the result is the response's data
        // object.
        return AppTestSupport.post(app, path, other.getString("session"),
                "{user:{iD:" + id(other) + "},order:" + order + "}").getJSONObject("data");
    }

    private JSONObject order() throws Exception {
        // Takes whichever order the Store yields first, which identifies the order only while
        // exactly one exists. With two orders, the test filters by typeID instead.
        return AppTestSupport.server().store().orders.values().iterator().next();
    }

    /** One round of the poll service, as the alarm starts it. */
    private static void poll() {
        // startCommand(0, 1) passes no flags and start id 1. A call runs one round only, so a test
        // polls again whenever it needs a later change.
        Robolectric.buildService(PollService.class).create().startCommand(0, 1);
    }

    /**
     * An amount of 8 and non-empty content pass both of PublishOrder's input checks.
     */
    private static void publish(MainActivity main, String content) {
        main.mTvOrderContext.setText(content);
        main.mEtmoney.setText("8");
        main.PublishOrder(null);
    }

    @Test
    public void entrustToANearbyUser() throws Exception {
        AppTestSupport.signIn(app, "13800006101");
        final MainActivity main = MainActivityTest.start();
        // The nearby users must have loaded before their markers can be searched.
        await(() -> main.nearbyUsers.size() > 0);
        main.mTvmenuTab1.performClick();
        // Each user marker's extra bundle holds a UserInfo under "info", and only the other user's
        // marker is tapped.
        for (Marker marker : main.baiduMap.getMarkers()) {
            if (((UserInfo) marker.getExtraInfo().getSerializable("info")).getUserID() == id(other)) {
                main.baiduMap.performMarkerClick(marker);
            }
        }
        await(() -> main.mLlPersonInfoMain.getVisibility() == View.VISIBLE);
        // The person panel's button switches the main button to the entrust label.
        main.mButPersonInfo.performClick();
        assertEquals("托他办事", main.mBtnAcceptOrder.getText().toString());
        // With allow set to 0 on the server, the entrustment is refused with a dialog; setting it
        // to 1 lets the same publish through.
        AppTestSupport.server().store().users.get(id(other)).put("allow", 0);
        publish(main, "fetch parcel");
        await(() -> main.sweetDialog.isShowing() && "对方不接受委托".equals(main.sweetDialog.getTitleText()));
        AppTestSupport.server().store().users.get(id(other)).put("allow", 1);
        publish(main, "fetch parcel");
        await(() -> main.mLlOrderTuoMain.getVisibility() == View.VISIBLE);
        // The entrustment is stored with typeID 2 and the chosen receiver.
        assertEquals(2, order().getIntValue("typeID"));
        assertEquals(id(other), order().getLongValue("receiveID"));
    }

    @Test
    public void acceptANearbyOrder() throws Exception {
        MainActivityTest.publishAs(app, other, "carry box", 0);
        AppTestSupport.signIn(app, "13800006103");
        final MainActivity main = MainActivityTest.start();
        await(() -> main.nearbyOrders.size() > 0);
        main.mTvmenuTab2.performClick();
        // The only order is the other user's, so the first marker on the orders tab is that order.
        main.baiduMap.performMarkerClick(main.baiduMap.getMarkers().get(0));
        await(() -> main.mLlOrderAcceptMain.getVisibility() == View.VISIBLE);
        main.mBtnOrderAccept.performClick();
        // Acceptance shows as the button changing to the finish label, and the server then holds
        // status 2.
        await(() -> "完成订单".equals(main.mBtnOrderAccept.getText().toString()));
        assertEquals(2, order().getIntValue("status"));
    }

    private static String text(MainActivity main, int id) {
        // Reads a text view inside pollDialog, which must already be showing.
        return ((TextView) main.pollDialog.findViewById(id)).getText().toString();
    }

    @Test
    public void pollOpensEntrustmentDialogWithCallAndRejectThenTheNextOne() throws Exception {
        long me = id(AppTestSupport.signIn(app, "13800006104"));
        MainActivity main = MainActivityTest.start();
        // Opening the main screen starts PollService, and this assertion consumes that recorded
        // service intent.
        assertEquals(PollService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The publisher is a software engineer 0.01° north of this phone's place (1111 m).
        AppTestSupport.post(app, "/Information/Interface/V1/Position", other.getString("session"), "{information:{positionID:2}}");
        AppTestSupport.server().store().users.get(id(other)).put("latitude", String.valueOf(StandInPlace.latitude() + 0.01));
        MainActivityTest.publishAs(app, other, "water plants", me);
        poll();
        await(() -> main.pollDialog.isShowing());
        assertEquals("water plants", text(main, R.id.tv_poll_dialog_content));
        // The distance text is the metre count followed by M.
        assertEquals("1111M", text(main, R.id.tv_poll_dialog_dis));
        assertEquals("软件工程师", text(main, R.id.tv_poll_dialog_job));
        main.pollDialog.findViewById(R.id.btn_poll_dialog_phone).performClick();
        assertEquals("tel:13800006102", shadowOf(main).getNextStartedActivity().getData().toString());
        // Refusing from the dialog sets the order's status to 1 on the server and closes the
        // dialog.
        main.pollDialog.findViewById(R.id.btn_poll_dialog_cancel).performClick();
        await(() -> order().getIntValue("status") == 1);
        await(() -> !main.pollDialog.isShowing());

        // The same dialog shows the next entrustment's content.
        MainActivityTest.publishAs(app, other, "feed fish", me);
        // The same pollDialog field is reused, so its content must change to the new entrustment.
        poll();
        await(() -> main.pollDialog.isShowing());
        assertEquals("feed fish", text(main, R.id.tv_poll_dialog_content));
    }

    @Test
    public void pollDialogAcceptTakesTheEntrustment() throws Exception {
        long me = id(AppTestSupport.signIn(app, "13800006110"));
        MainActivity main = MainActivityTest.start();
        MainActivityTest.publishAs(app, other, "mind shop", me);
        poll();
        await(() -> main.pollDialog.isShowing());
        main.pollDialog.findViewById(R.id.btn_poll_dialog_accept).performClick();
        // Accepting from the dialog leads to the finish label, just as accepting from the map
        // panel does.
        await(() -> "完成订单".equals(main.mBtnOrderAccept.getText().toString()));
        assertEquals(3, order().getIntValue("typeID"));
    }

    @Test
    public void pollShowsTheAcceptedPanelAndCancelSendsTheReason() throws Exception {
        AppTestSupport.signIn(app, "13800006105");
        MainActivity main = MainActivityTest.start();
        publish(main, "buy bread");
        await(() -> main.mLlOrderTuoMain.getVisibility() == View.VISIBLE);
        // The other user receives the order on the server, and only the poll lets this phone see
        // it.
        otherDoes("/Order/Interface/V1/Receive", "{iD:" + order().getLong("iD") + "}");
        poll();
        await(() -> "已接单，进行中".equals(main.mTvOrderTuoStatus.getText().toString()));

        main.mBtnOrderTuoCancel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button is pressed without touching the radios, so the test expects the
        // first reason, radio_0, to be sent as the note.
        String reason = ((android.widget.RadioButton) dialog.findViewById(R.id.radio_0)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server must hold status 8 with that note, after which the waiting panel hides.
        await(() -> order().getIntValue("status") == 8);
        assertEquals(reason, order().getString("note"));
        await(() -> main.mLlOrderTuoMain.getVisibility() == View.GONE);
    }

    @Test
    public void finishOpensTheEvaluationScreen() throws Exception {
        MainActivityTest.publishAs(app, other, "clean car", 0);
        AppTestSupport.signIn(app, "13800006106");
        MainActivity main = MainActivityTest.start();
        await(() -> main.nearbyOrders.size() > 0);
        // showNearbyOrder opens the order panel directly, without a marker tap.
        main.showNearbyOrder(main.nearbyOrders.get(0));
        main.mBtnOrderAccept.performClick();
        await(() -> "完成订单".equals(main.mBtnOrderAccept.getText().toString()));
        // A second tap on the same button finishes the order: the server then holds status 4 and
        // the evaluation screen opens.
        main.mBtnOrderAccept.performClick();
        await(() -> order().getIntValue("status") == 4);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(OrderEvaluationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeAnOrderThePublisherCancelled() throws Exception {
        MainActivityTest.publishAs(app, other, "feed cat", 0);
        AppTestSupport.signIn(app, "13800006107");
        MainActivity main = MainActivityTest.start();
        await(() -> main.nearbyOrders.size() > 0);
        main.showNearbyOrder(main.nearbyOrders.get(0));
        main.mBtnOrderAccept.performClick();
        await(() -> "完成订单".equals(main.mBtnOrderAccept.getText().toString()));
        // The publisher cancels with status 8 and the note 'rain'.
        otherDoes("/Order/Interface/V1/Cancel", "{iD:" + order().getLong("iD") + ",note:'rain',status:8}");
        poll();
        // After the poll, the accept panel's button becomes the back label, and tapping it closes
        // the panel.
        await(() -> "返回".equals(main.mBtnOrderAccept.getText().toString()));
        main.mBtnOrderAccept.performClick();
        await(() -> main.mLlOrderAcceptMain.getVisibility() == View.GONE);
    }

    @Test
    public void republishAnEntrustmentTheOtherRefused() throws Exception {
        AppTestSupport.signIn(app, "13800006108");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        await(() -> !main.firstLocate);
        // The other's profile entrusts through PersonInfoToMainListener's intent, delivered to this single-task screen.
        User user = new User();
        user.setID(id(other));
        user.setName("other");
        Intent entrust = new Intent(app, MainActivity.class).putExtra("flag", "tuo").putExtra("tuo", user);
        // pause, newIntent and resume hand the intent to the running activity. The "tuo" flag with
        // a User makes the next publish an entrustment to that user.
        controller.pause().newIntent(entrust).resume();
        publish(main, "post letter");
        await(() -> main.mLlOrderTuoMain.getVisibility() == View.VISIBLE);
        // The other user answers through Agree with status 1, a refusal; after a poll, the cancel
        // button becomes the republish label.
        AppTestSupport.post(app, "/Order/Interface/V1/Agree", other.getString("session"),
                "{order:{iD:" + order().getLong("iD") + ",receiveID:" + id(other) + ",status:1}}");
        poll();
        await(() -> "重新发布".equals(main.mBtnOrderTuoCancel.getText().toString()));
        main.mBtnOrderTuoCancel.performClick();
        // Republishing sets the refused order back to status 0 and typeID 0 on the server.
        await(() -> order().getIntValue("status") == 0 && order().getIntValue("typeID") == 0);

        // Entrusted again after the refusal: to the other, not to the user.
        controller.pause().newIntent(entrust).resume();
        publish(main, "Tom's letter");
        await(() -> AppTestSupport.server().store().orders.size() == 2);
        // Two orders now exist, so the entrusted one is picked by typeID 2 rather than through
        // order().
        JSONObject entrusted = AppTestSupport.server().store().orders.values().stream()
                .filter(o -> o.getIntValue("typeID") == 2).findFirst().get();
        assertEquals(id(other), entrusted.getLongValue("receiveID"));
        // Content with an apostrophe arrives intact because the screen builds this request.
        assertEquals("Tom's letter", entrusted.getString("content"));
    }

    @Test
    public void payOpensThePaymentScreenForAFinishedOrder() throws Exception {
        AppTestSupport.signIn(app, "13800006109");
        MainActivity main = MainActivityTest.start();
        publish(main, "repair tap");
        await(() -> main.mLlOrderTuoMain.getVisibility() == View.VISIBLE);
        otherDoes("/Order/Interface/V1/Receive", "{iD:" + order().getLong("iD") + "}");
        // The order is received and then finished on the server, and a single poll then turns the
        // button into the pay label.
        otherDoes("/Order/Interface/V1/Finish", "{iD:" + order().getLong("iD") + "}");
        poll();
        await(() -> "支付".equals(main.mBtnOrderTuoCancel.getText().toString()));
        main.mBtnOrderTuoCancel.performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(WxPay.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the order as a serializable extra under "userorderinfo".
        assertNotNull(pay.getSerializableExtra("userorderinfo"));
    }
}
