package help.wutuo.smart.core.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import help.wutuo.smart.AppTestSupport;
import help.wutuo.smart.R;
import help.wutuo.smart.fragment.OrderAllFragment;
import help.wutuo.smart.fragment.OrderMineFragment;
import help.wutuo.smart.fragment.OrderOtherFragment;
import help.wutuo.smart.fragment.OrderProceedFragment;
import in.srain.cube.views.ptr.PtrFrameLayout;

import static help.wutuo.smart.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My orders from the drawer, the four tabs by kind, more on scrolling, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        reset();
    }

    /** A fresh app: server orders, local tables, and the statics the order screens keep. */
    static void reset() throws Exception {
        AppTestSupport.server().store().orders.clear();
        AppTestSupport.resetDatabases();
        MainActivity.isIdle = true;
        OrderProceedFragment.instance = null;
        OrderMineFragment.instance = null;
        OrderOtherFragment.instance = null;
        OrderAllFragment.instance = null;
        last = null;
    }

    /**
     * Opens my orders with the intent given. The pull-to-refresh header scrolls by the clock, which
     * stands still while the paused looper runs, so its scroll durations are set to 0.
     */
    static MyOrderActivity open(ActivityController<MyOrderActivity> controller) {
        MyOrderActivity orders = controller.setup().get();
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            PtrFrameLayout ptr = (PtrFrameLayout) fragment.getView().findViewById(R.id.swipeRefreshLayout);
            ptr.setDurationToClose(0);
            ptr.setDurationToCloseHeader(0);
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return orders;
    }

    /** Shows a tab and waits until its list holds at least `rows` rows (footer included). */
    static RecyclerView tab(MyOrderActivity orders, int position, int rows) throws Exception {
        ViewPager pager = (ViewPager) orders.findViewById(R.id.order_viewPager);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        final RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() >= rows);
        // The header closes after the library's minimum loading time.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return list;
    }

    /** The view of a list's row, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        return list.getChildAt(position);
    }

    private static ActivityController<MyOrderActivity> last;

    /**
     * Opens my orders (closing the one opened before, whose tabs the new one takes over), taps the
     * first order of a tab and opens the detail screen it starts, once loaded.
     */
    static OrderDetailActivity openFirstOrder(int position) throws Exception {
        if (last != null && !last.get().isDestroyed()) {
            last.pause().stop().destroy();
        }
        last = Robolectric.buildActivity(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        MyOrderActivity orders = open(last);
        row(tab(orders, position, 2), 0).performClick(); // an order and the footer
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        await(() -> detail.orderDetailRoot.getVisibility() == View.VISIBLE);
        return detail;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensMyOrdersWhoseTabsListEachKindAndLoadMoreAtTheEnd() throws Exception {
        JSONObject other = MainActivityTest.otherUser(app, "13800007002");
        JSONObject me = AppTestSupport.signIn(app, "13800007001");
        for (int i = 1; i <= 11; i++) {
            MainActivityTest.publishAs(app, me, "order " + i, 0);
        }
        long taken = MainActivityTest.publishAs(app, other, "help me", 0);
        MainActivity main = MainActivityTest.start();
        main.drawerLayout.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        ((NavigationView) main.findViewById(R.id.id_navigationview)).getMenu().performIdentifierAction(R.id.nav_menu_order, 0);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        MyOrderActivity orders = open(Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()));

        // In progress (order:3): one page of my waiting orders, newest first.
        RecyclerView proceed = tab(orders, 0, 10);
        assertEquals(10, proceed.getAdapter().getItemCount());
        assertEquals("order 11", text(row(proceed, 0), R.id.order_content_text));
        // I asked (order:2): ten and the footer; scrolling to the end asks for page 2.
        final RecyclerView mine = tab(orders, 1, 11);
        assertEquals(11, mine.getAdapter().getItemCount());
        mine.smoothScrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        await(() -> mine.getAdapter().getItemCount() == 12);
        // I helped (order:1): none yet, so the empty view.
        tab(orders, 2, 1);
        View other1 = OrderOtherFragment.instance.getView();
        await(() -> other1.findViewById(R.id.empty_root).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.empty_tip), text(other1, R.id.empty_tv));

        // Once I take the other's order it shows under I helped and all (order:4), after a pull.
        AppTestSupport.post(app, "/Order/Interface/V1/Receive", me.getString("session"),
                "{user:{iD:" + me.getJSONObject("user").getLong("iD") + "},order:{iD:" + taken + "}}");
        ((PtrFrameLayout) other1.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        RecyclerView helped = tab(orders, 2, 2);
        assertEquals("您已接单", text(row(helped, 0), R.id.order_wobang_text));
        RecyclerView all = tab(orders, 3, 11);
        assertEquals("我帮：", text(row(all, 0), R.id.order_wobang));
        assertEquals("我托：", text(row(all, 1), R.id.order_wobang));
    }
}
