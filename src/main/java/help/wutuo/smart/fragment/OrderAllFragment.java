/*
 * Shows a paged, pull-to-refresh RecyclerView of the user's orders with an empty state and a
 * sliding top tip. onCreateView binds views, then sets up the adapter, AllRefreshListener and
 * AllScrollListener. loadOrders posts the user id and page to the orders endpoint and passes the
 * mode to AllHttpCallback. The helpers each receive this fragment, so page, loading, orders and
 * needRefresh are their shared state. A load starts on a visible resume or when the tab becomes
 * visible, and onStop cancels the in-flight request.
 */
package help.wutuo.smart.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.fragmentAdapter.OrderAllAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.activity.MyOrderActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.Order;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderAllFragment extends Fragment
{

    private static final String LOG_TAG = "OrderFragment";
    private static final int PAGE_SIZE = 10;

    private static final int LOAD_MODE_REFRESH = 1;
    private static final int LOAD_MODE_MORE = 2;


    /**
     * Single instance, created lazily by getInstance and never cleared in this class, so the same
     * fragment object is reused.
     */
    public static OrderAllFragment instance = null;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_root)
    LinearLayout emptyRoot;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    LinearLayoutManager layoutManager;
    /**
     * Read from MyOrderActivity.context when this object is constructed; initRecyclerView uses it
     * for the layout manager.
     */
    Context context = MyOrderActivity.context;
    /**
     * Gates the automatic refresh in onResume and setUserVisibleHint; this class only ever sets it
     * to true, in onStop.
     */
    boolean needRefresh = true;
    boolean loading;
    boolean tipShown;

    List<Order> orders = new ArrayList<>();
    /**
     * 1-based page number sent in the request; it is reset to 1 when the tab becomes visible.
     */
    int page = 1;

    RequestCall request;
    OrderAllAdapter adapter;

    int loadMode;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    PtrClassicFrameLayout swipeRefreshLayout;
    @BindView(R.id.top_tip)
    TextView topTip;

    /**
     * The null check is repeated inside the class lock so that two threads racing past the first
     * check do not both create a fragment.
     */
    public static OrderAllFragment getInstance()
    {
        if (instance == null)
        {
            synchronized (OrderAllFragment.class)
            {
                if (instance == null)
                {
                    instance = new OrderAllFragment();
                }
            }
        }
        return instance;
    }


    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, v);

        initRecyclerView();
        initRefresh();
        Log.d(LOG_TAG, "onCreateView: All");
        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (getUserVisibleHint())
        {
            Log.d(LOG_TAG, "AllonResume");
            // Runs OrderAllRefreshTask on the layout's message queue 300 ms later, but only when
            // this fragment is the visible tab and needs a refresh.
            if (needRefresh)
                swipeRefreshLayout.postDelayed(new OrderAllRefreshTask(this), 300);

        }


    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Marks the list for reload on the next visible resume and cancels any pending orders call
        // so it does not keep running while stopped.
        needRefresh = true;
        if (request != null) request.cancel();
    }


    private void initRecyclerView()
    {
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderAllAdapter(new ArrayList<Order>());
        recyclerView.setAdapter(adapter);
    }

    private void initRefresh()
    {
        swipeRefreshLayout.setLastUpdateTimeRelateObject(this);
        swipeRefreshLayout.setPtrHandler(new AllRefreshListener(this));
        recyclerView.setOnScrollListener(new AllScrollListener(this));

    }


    void loadOrders(final int loadMode)
    {
        // loading is set before the request is sent and is not cleared in this method.
        loading = true;
        String url = ApiUrls.getAllOrdersUrl();
        // The param is a hand-built JSON-like string with order fixed at 4; e.g. user id 7 on page
        // 2 gives {'user':{'iD':7 },order:4,page:2}.
        String param = "{'user':{'iD':" + MyOrderActivity.user.getID() + " },order:4," + "page:" + page + "}";
        request = OkHttpUtils.post()
                .url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param",param)
                .tag(this)
                .build();

        request.execute(new AllHttpCallback(this,loadMode));
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view exists, so an early hint skips autoRefresh, and
        // onResume starts the load instead.
        if (isVisibleToUser && isVisible() && needRefresh)
        {
            Log.d(LOG_TAG, "All");
            page = 1;
            swipeRefreshLayout.autoRefresh();
        }
    }


    /**
     * Shows the tip only once, because tipShown blocks later calls and is never reset here. The
     * show animator counts 1 to 100 over 500 ms. The hide animator gets a 1500 ms start delay but
     * is not started here; it is handed to AllTipShowAnimator.
     */
    public void showTopTip(final String text)
    {
        if (tipShown) return;
        tipShown = true;
        topTip.setVisibility(View.VISIBLE);
        final ValueAnimator tipShowAnimator = ValueAnimator.ofInt(1, 100);
        tipShowAnimator.setDuration(500).start();
        final ValueAnimator tipHideAnimator = ValueAnimator.ofInt(1, 100);
        tipHideAnimator.setStartDelay(1500);

        tipShowAnimator.addUpdateListener(new AllTipShowAnimator(this, text, tipHideAnimator));
        tipHideAnimator.addUpdateListener(new AllTipHideAnimator(this, text));
    }

}
