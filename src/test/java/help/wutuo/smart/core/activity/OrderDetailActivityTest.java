package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.core.wxpay.WxPay;
import wtb.greenDAO.bean.UserOrder;

import static help.wutuo.smart.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail, its actions by status, and evaluating an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private Application app;
    private JSONObject other;
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clears server orders, local tables and the order fragments' static instances; these
        // tests open orders through MyOrderActivityTest, so they need the same clean start.
        MyOrderActivityTest.reset();
    }

    /**
     * me is signed in after other is made, so the later MainActivityTest.start runs with my
     * sign-in.
     */
    private void users(String otherPhone, String myPhone) throws Exception {
        other = MainActivityTest.otherUser(app, otherPhone);
        me = AppTestSupport.signIn(app, myPhone);
        MainActivityTest.start();
    }

    private static long id(JSONObject user) {
        return user.getJSONObject("user").getLong("iD");
    }

    /** The user acts on the server: {user:{iD},order:{iD}}. */
    private void does(JSONObject user, String path, long order) throws Exception {
        // For example does(other, "Receive", 42) sends {user:{iD:<other's iD>},order:{iD:42}} to
        // /Order/Interface/V1/Receive with the other's session.
        AppTestSupport.post(app, "/Order/Interface/V1/" + path, user.getString("session"),
                "{user:{iD:" + id(user) + "},order:{iD:" + order + "}}");
    }

    private static int status(long order) throws Exception {
        // Read from the store, not the screen, so the assertions hold whatever the detail shows.
        return AppTestSupport.server().store().orders.get(order).getIntValue("status");
    }

    @Test
    public void publisherSeesWhoTookItAndCancelsWithAReason() throws Exception {
        users("13800007102", "13800007101");
        long order = MainActivityTest.publishAs(app, me, "pick up a parcel", 0);
        does(other, "Receive", order);
        final OrderDetailActivity detail = MyOrderActivityTest.openFirstOrder(1);
        assertEquals("已被接单", detail.orderDetailStatus.getText().toString());
        assertEquals("￥5.0", detail.orderDetailPrice.getText().toString());
        assertTrue(detail.orderDetailUserName.getText().toString().startsWith("13800007102"));
        assertEquals("取消订单", detail.orderDetailButton.getText().toString());
        assertEquals(View.GONE, detail.orderDetailReasonRoot.getVisibility());
        assertEquals(View.GONE, detail.orderDetailOtherEvaluateRoot.getVisibility());
        assertFalse(detail.reason.isShown() || detail.evaluate.isShown() || detail.orderDetailEvaluateStar.isShown());
        // The phone button dials the party who took the order (13800007102), not me.
        detail.orderDetailPhone.performClick();
        assertEquals("tel:13800007102", shadowOf(detail).getNextStartedActivity().getData().toString());

        detail.orderDetailButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // radio_1's reason is the one read back below as 对方联系不上.
        dialog.findViewById(R.id.radio_1).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "订单被取消".equals(detail.orderDetailStatus.getText().toString()));
        assertEquals("对方联系不上", detail.orderDetailReason.getText().toString());
        assertEquals(View.VISIBLE, detail.orderDetailReasonRoot.getVisibility());
        assertTrue(detail.reason.isShown());
        // 8 is the status every cancel in these tests leaves in the store.
        assertEquals(8, status(order));
    }

    @Test
    public void waitingOrderIsCancelledWithAChosenReason() throws Exception {
        users("13800007702", "13800007701");
        long order = MainActivityTest.publishAs(app, me, "water the plants", 0);
        final OrderDetailActivity detail = MyOrderActivityTest.openFirstOrder(1);
        // An order nobody took offers 取消发单, where a taken one offered 取消订单.
        assertEquals("取消发单", detail.orderDetailButton.getText().toString());
        detail.orderDetailButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String reason = ((TextView) dialog.findViewById(R.id.radio_0)).getText().toString();
        // No radio is tapped, so the reason sent is radio_0's; that is why its label is read first
        // and compared with the stored note.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> status(order) == 8);
        assertEquals(reason, AppTestSupport.server().store().orders.get(order).getString("note"));
    }

    @Test
    public void cancelTheServerRefusesShowsItsMessage() throws Exception {
        users("13800007602", "13800007601");
        long order = MainActivityTest.publishAs(app, me, "carry a box", 0);
        does(other, "Receive", order);
        final OrderDetailActivity detail = MyOrderActivityTest.openFirstOrder(1);
        // Finishing it on the server first makes the cancel refused, and the status stays 4, the
        // value a Finish leaves.
        does(other, "Finish", order); // meanwhile the helper finished it
        detail.orderDetailButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The refusal's message appears as the loading dialog's title; the status text does not
        // change.
        await(() -> "该订单不能取消".equals(detail.loadingDialog.getTitleText()));
        assertEquals(4, status(order));
    }

    @Test
    public void helperCompletesThenEvaluatesAndThePublishersProfileShowsIt() throws Exception {
        users("13800007202", "13800007201");
        long order = MainActivityTest.publishAs(app, other, "fix a computer", 0);
        does(me, "Receive", order);
        final OrderDetailActivity detail = MyOrderActivityTest.openFirstOrder(2);
        assertEquals("您已接单", detail.orderDetailStatus.getText().toString());
        // For the helper, the button finishes the order and then starts the evaluation screen, so
        // the store already reads 4 when that screen opens.
        detail.orderDetailButton.performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderEvaluationActivity evaluation = Robolectric.buildActivity(OrderEvaluationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals(4, status(order));
        assertEquals("13800007202", evaluation.mTvEvaluationName.getText().toString());
        TextView score = evaluation.mTvEvaluatioStarNum; // on one line, not squeezed by the call and message buttons
        // The width of "0.0" must fit between the paddings, so the score is not wrapped.
        assertTrue(score.getPaint().measureText("0.0") <= score.getWidth() - score.getTotalPaddingLeft() - score.getTotalPaddingRight());

        View stars = evaluation.mRbEbaluationStar; // a tap on the fourth star
        // ACTION_UP at 70% of the width falls in the fourth fifth (60 to 80%) of the five stars,
        // which the profile check at the end reads as 4.
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP,
                stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0));
        evaluation.mEtEbaluationContent.setText("quick and careful");
        submitButton(evaluation).performClick();
        await(() -> status(order) == 12); // finished, unpaid, evaluated by the helper
        await(() -> { // the screen closes 1.5 s after the server's answer reaches it
            // Each check idles two seconds of main-looper time, more than the 1.5 s delay before
            // the screen finishes.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(2, java.util.concurrent.TimeUnit.SECONDS);
            return evaluation.isFinishing();
        });

        // The detail now shows my evaluation; the publisher's profile lists it.
        final OrderDetailActivity again = MyOrderActivityTest.openFirstOrder(2);
        assertEquals("对方未付款", again.orderDetailStatus.getText().toString());
        assertEquals("quick and careful", again.orderDetailEvaluateNote.getText().toString());
        assertTrue(again.evaluate.isShown() && again.orderDetailEvaluateStar.isShown());
        // The evaluation screen's info row opens the evaluated user's profile, here the
        // publisher's.
        evaluation.mRlEvalInfo.performClick();
        final PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class,
                shadowOf(evaluation).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, java.util.concurrent.TimeUnit.SECONDS); // the list loads a second after showing its end
        await(() -> profile.commentList.size() == 1);
        assertEquals("quick and careful", profile.commentList.get(0).getContent());
        assertEquals(4f, profile.commentList.get(0).getStar(), 0f);
    }

    @Test
    public void refusedEntrustedOrderIsPublishedAgain() throws Exception {
        users("13800007302", "13800007301");
        // Passing the other's iD instead of 0 entrusts the order to them.
        long order = MainActivityTest.publishAs(app, me, "walk the dog", id(other));
        // Agree with status 1 is the refusal, which the detail shows as 订单被拒.
        AppTestSupport.post(app, "/Order/Interface/V1/Agree", other.getString("session"),
                "{order:{iD:" + order + ",receiveID:" + id(other) + ",status:1}}");
        final OrderDetailActivity detail = MyOrderActivityTest.openFirstOrder(1);
        assertEquals("订单被拒", detail.orderDetailStatus.getText().toString());
        assertEquals("重新发布", detail.orderDetailButton.getText().toString());
        detail.orderDetailButton.performClick();
        // Republishing closes the detail with a toast and puts the store's status back to 0.
        await(() -> detail.isFinishing());
        assertEquals("重新发布订单", ShadowToast.getTextOfLatestToast());
        assertEquals(0, status(order));
    }

    @Test
    public void unpaidOrderGoesToPaymentAndAPaidOneToEvaluation() throws Exception {
        users("13800007402", "13800007401");
        long order = MainActivityTest.publishAs(app, me, "buy vegetables", 0);
        does(other, "Receive", order);
        does(other, "Finish", order);
        OrderDetailActivity detail = MyOrderActivityTest.openFirstOrder(1);
        assertEquals("您还未付款", detail.orderDetailStatus.getText().toString());
        detail.orderDetailButton.performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        // The payment intent carries the order as a UserOrder under "userorderinfo"; the
        // evaluation intent below uses "orderinfo".
        assertEquals(WxPay.class.getName(), pay.getComponent().getClassName());
        assertEquals(order, ((UserOrder) pay.getSerializableExtra("userorderinfo")).getOrderID().longValue());

        // Paid (from the wallet, the payment screen's other way): the detail offers the evaluation.
        AppTestSupport.server().store().topUp(id(me), 5);
        does(me, "Payment", order);
        detail = MyOrderActivityTest.openFirstOrder(1);
        assertEquals("还未评价", detail.orderDetailStatus.getText().toString());
        detail.orderDetailButton.performClick();
        Intent evaluate = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderEvaluationActivity.class.getName(), evaluate.getComponent().getClassName());
        assertEquals(order, ((UserOrder) evaluate.getSerializableExtra("orderinfo")).getOrderID().longValue());

        // Evaluated by the publisher: paid and evaluated, with my evaluation on the detail.
        final OrderEvaluationActivity evaluation = Robolectric.buildActivity(OrderEvaluationActivity.class, evaluate).setup().get();
        assertEquals("13800007402", evaluation.mTvEvaluationName.getText().toString());
        // Submitted with nothing typed and no star tapped, so the stored note becomes the content
        // box's hint.
        submitButton(evaluation).performClick();
        // Unlike the helper's 12, the publisher's evaluation of a paid order leaves 7.
        await(() -> status(order) == 7);
        detail = MyOrderActivityTest.openFirstOrder(1);
        assertEquals("您已完成支付", detail.orderDetailStatus.getText().toString());
        assertEquals("说说对方的表现", detail.orderDetailEvaluateNote.getText().toString()); // the hint, sent when nothing was typed
    }

    /** The evaluation screen's submit button (the layout's onClick "Ebaluation"). */
    private static View submitButton(OrderEvaluationActivity evaluation) {
        // The button is found by its label among the children of ll_evaluatio_content's parent; if
        // the layout moves it elsewhere, the AssertionError below names the cause.
        ViewGroup root = (ViewGroup) evaluation.findViewById(R.id.ll_evaluatio_content).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button && "提交评价".equals(((Button) root.getChildAt(i)).getText().toString())) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no submit button");
    }
}
