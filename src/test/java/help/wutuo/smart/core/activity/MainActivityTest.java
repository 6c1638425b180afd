/*
 * Exercises MainActivity's map, nearby lists and order publishing against the test server, with
 * location fixes taken from StandInPlace. MainOrdersTest shares the static helpers start,
 * otherUser and publishAs. otherUser places a second account at the same spot on the server only,
 * publishAs publishes an order as that account, and start opens the main screen and returns only
 * after the first fix. Each test first clears the server's orders, so the Store then holds only
 * the orders that test creates.
 */
package help.wutuo.smart.core.activity;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.StandInPlace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;

import static help.wutuo.smart.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: locate me, nearby users and orders, publish. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing orders lets a test take the first order in the Store as its own and count order
        // markers exactly.
        AppTestSupport.server().store().orders.clear();
        AppTestSupport.resetDatabases();
        // isIdle is static and outlives each activity, so it is set back to true before every
        // test.
        MainActivity.isIdle = true;
    }

    /** Opens the main screen and waits for the first fix. */
    static MainActivity start() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // firstLocate turns false once the first location has been handled, so callers can rely on
        // state that depends on the location.
        await(() -> !main.firstLocate);
        return main;
    }

    /** Another user, signed in on the server only, reported at the stand-in place: its data. */
    static JSONObject otherUser(Application app, String phone) throws Exception {
        // The coordinates come from StandInPlace, so the other user is reported at the spot this
        // phone's own fix gives.
        JSONObject data = AppTestSupport.serverSignIn(app, phone);
        String place = "{user:{iD:" + data.getJSONObject("user").getLong("iD") + ",city:'" + StandInPlace.city()
                + "',area:'" + StandInPlace.district() + "',longitude:'" + StandInPlace.longitude()
                + "',latitude:'" + StandInPlace.latitude() + "'}}";
        AppTestSupport.post(app, "/User/Interface/V1/Coordinate", data.getString("session"), place);
        return data;
    }

    /** The user publishes an order at the stand-in place (to everyone, or entrusted when receiver != 0): its id. */
    static long publishAs(Application app, JSONObject user, String content, long receiver) throws Exception {
        // content sits inside single quotes without escaping, so it must contain no single quote.
        // The returned id is read from the response's data object.
        return AppTestSupport.post(app, "/Order/Interface/V1/Publish", user.getString("session"),
                "{'user':{'iD':" + user.getJSONObject("user").getLong("iD") + ",'city':'c','area':'a','longitude':'"
                        + StandInPlace.longitude() + "','latitude':'" + StandInPlace.latitude() + "'},'order':{'content':'"
                        + content + "','price':'5','address':'x','receiveID':" + receiver + "}}").getJSONObject("data").getLongValue("iD");
    }

    @Test
    public void locateCentresMapFillsMyLocationAndReportsIt() throws Exception {
        final long me = AppTestSupport.signIn(app, "13800006001").getJSONObject("user").getLong("iD");
        MainActivity main = start();
        // Exact equality is asserted, so the map must be centred on the fix's latitude unchanged.
        await(() -> main.baiduMap.getMapStatus().target.latitude == StandInPlace.latitude());
        assertEquals(StandInPlace.street(), main.mTvmyloc.getText().toString());
        // The fix is also reported to the server, which stores the longitude as a string.
        await(() -> String.valueOf(StandInPlace.longitude()).equals(
                AppTestSupport.server().store().users.get(me).getString("longitude")));
    }

    @Test
    public void nearbyOrdersAndUsersShowAsMarkersAndRowsAndOpenTheirPanels() throws Exception {
        JSONObject other = otherUser(app, "13800006002");
        publishAs(app, other, "buy milk", 0);
        final MainActivity main = start();
        await(() -> !main.nearbyOrders.isEmpty() && !main.nearbyUsers.isEmpty());
        // The users' markers are drawn as their list arrives (users tab, before any tap).
        assertEquals(main.nearbyUsers.size(), main.baiduMap.getMarkers().size());

        // Orders on the map: the orders tab redraws the markers; a tap opens the order's panel.
        main.mTvmenuTab2.performClick();
        // Only the one order published above exists, so the orders tab shows exactly one marker.
        assertEquals(1, main.baiduMap.getMarkers().size());
        main.baiduMap.performMarkerClick(main.baiduMap.getMarkers().get(0));
        await(() -> main.mLlOrderAcceptMain.getVisibility() == View.VISIBLE);
        assertEquals("buy milk", main.mTvOrderAcceptContent.getText().toString());
        main.mBtnOrderAcceptCall.performClick();
        // The call button dials the publisher's mobile number.
        assertEquals("tel:13800006002", shadowOf(main).getNextStartedActivity().getData().toString());

        // Users in the list: the list tab, then a tap on the other user's row opens the user's panel.
        main.showMapMode();
        main.mTvmenuTab1.performClick();
        main.findViewById(R.id.imglist).performClick();
        await(() -> main.viewPager.getCurrentItem() == 1);
        RecyclerView users = main.findViewById(R.id.rv_user);
        // Measuring and laying out the list at 720×1280 creates its view holders, so
        // findViewHolderForAdapterPosition can return the row.
        users.measure(0, 0);
        users.layout(0, 0, 720, 1280);
        // row stays -1 if the other user is not in the list; the lookup below then finds no
        // holder.
        int row = -1;
        for (int i = 0; i < main.nearbyUsers.size(); i++) {
            if (main.nearbyUsers.get(i).getMobile().equals("13800006002")) row = i;
        }
        users.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals(View.VISIBLE, main.mLlPersonInfoMain.getVisibility());
        // Tapping a user row shows the person panel and turns the pager back to page 0.
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void publishSendsTheOrderAndShowsTheWaitingPanelEmptyFieldsRefused() throws Exception {
        AppTestSupport.signIn(app, "13800006003");
        final MainActivity main = start();
        // The checks come in order, money first and then content, and each failure shows its own
        // toast.
        main.PublishOrder(null);
        assertEquals(app.getString(R.string.CheckMoney), ShadowToast.getTextOfLatestToast());
        main.mEtmoney.setText("12");
        main.PublishOrder(null);
        assertEquals(app.getString(R.string.CheckContext), ShadowToast.getTextOfLatestToast());

        main.mTvOrderContext.setText("walk the dog");
        main.mTvmyloc.setText("王府井大街"); // as the address picker leaves it (AddressTest)
        // Zero is not empty, so it passes the first check and is refused later in a dialog. The
        // dialog may appear asynchronously, hence the await.
        main.mEtmoney.setText("0");
        main.PublishOrder(null);
        await(() -> main.sweetDialog.isShowing() && "请输入订单金额".equals(main.sweetDialog.getTitleText()));
        main.mEtmoney.setText("12");
        main.PublishOrder(null);
        await(() -> main.mLlOrderTuoMain.getVisibility() == View.VISIBLE);
        assertEquals("等待接单中", main.mTvOrderTuoStatus.getText().toString());
        // This is the only order in the Store, so its content and the address taken from mTvmyloc
        // can be read back.
        JSONObject order = AppTestSupport.server().store().orders.values().iterator().next();
        assertEquals("walk the dog", order.getString("content"));
        assertEquals("王府井大街", order.getString("address"));
    }
}
