/*
 * Fragment that lists orders fetched with order:3 in a pull-to-refresh RecyclerView, kept as one
 * shared instance from getInstance. onCreateView binds views, then installs the adapter, the
 * refresh handler and the scroll listener. A refresh is started from onResume (after a 300 ms
 * delay) or from setUserVisibleHint, but only while firstLoad is true. onStop sets firstLoad back
 * to true and cancels the stored request. showTopTip chains a 500 ms show animation to a hide
 * animation that starts 1500 ms after it is launched.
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
import help.wutuo.smart.adapter.fragmentAdapter.OrderProceedAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.activity.MyOrderActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.Order;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderProceedFragment extends Fragment {
    /**
     * Created lazily by getInstance; the nested null checks avoid taking the lock once an instance
     * exists.
     */
    public static OrderProceedFragment instance;//静态实例
    private static final String LOG_TAG = "OrderFragment";

    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_root)
    LinearLayout emptyRoot;
    @BindView(R.id.top_tip)
    TextView topTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;     //获取RecyclerView实例
    /**
     * Read from MyOrderActivity's static field when the fragment object is built.
     */
    Context context = MyOrderActivity.context;
    @BindView(R.id.swipeRefreshLayout)
    PtrClassicFrameLayout swipeRefreshLayout;
    /**
     * Kept so onStop can cancel a request that is still running.
     */
    RequestCall request;    //网络请求
    OrderProceedAdapter adapter;   //自定义适配器
    LinearLayoutManager layoutManager;
    /**
     * The same list object is handed to the adapter in initRecyclerView.
     */
    List<Order> orders = new ArrayList<>();
    /**
     * page is private, so within these files only this class reads or changes it; loadPage sends
     * its current value.
     */
    private int page = 1;

    /**
     * topTipShowing is set by showTopTip and cleared by ProceedTipHideAnimator when the hide
     * animation reaches 100.
     */
    boolean firstLoad = true, topTipShowing;

    //单例class 只有1个instance
    public static OrderProceedFragment getInstance() {
        if (instance == null) {
            synchronized (OrderProceedFragment.class) {
                if (instance == null)
                    instance = new OrderProceedFragment();
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, v);  //绑定视图
        initRecyclerView();     //初始化列表
        initListeners();        //设置监听器
        Log.d(LOG_TAG, "onCreateView: Proceed");
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新显示页面时就刷新  不然变化了不知道
        if (this.firstLoad) swipeRefreshLayout.postDelayed(new ProceedRefreshRunnable(this), 300);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Setting firstLoad on stop means the next onResume or visibility change triggers a
        // refresh again.
        this.firstLoad = true;
        if (request != null) {
            request.cancel();   //如果页面停止了并且后台请求还在进行 就可以取消它了
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(context));  //线性排版
        recyclerView.setAdapter(adapter = new OrderProceedAdapter(orders));   //构建adapter
    }

    /**
     * 设置各种监听器
     */
    private void initListeners() {
        //加入下拉刷新的回调监听器
        swipeRefreshLayout.setLastUpdateTimeRelateObject(this);
        swipeRefreshLayout.setPtrHandler(new ProceedPtrHandler(this));

        //为recyclerView 添加监听器
        recyclerView.setOnScrollListener(new ProceedScrollListener(this));
    }

    //加载当前页的数据
    final void loadPage() {
        // This method takes no load type and does not set a loading flag; the callback gets only
        // the fragment.
        String sUrl = ApiUrls.getAllOrdersUrl();    //获得地址

        // With user ID 7 and page 1 the parameter is {'user':{'iD':7 },order:3,page:1}.
        String sParam = "{'user':{'iD':" + MyOrderActivity.user.getID() + " },order:3,"
                + "page:" + page + "}";
        // The URL and parameters are logged together before the request is built.
        Log.i(LOG_TAG, sUrl + sParam);
        // The call is tagged with this fragment and stored in request for cancellation in onStop.
        this.request = OkHttpUtils
                .post()
                .url(sUrl)
                .tag(this)
                .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", sParam)
                .build();

        request.execute(new ProceedOrderCallback(this));
    }

    //启动fragment的入口 都统一这里刷新
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //view是否已经初始化完成、fragment是否已经可见
        if (isVisibleToUser && isVisible() && this.firstLoad) {
            Log.d(LOG_TAG, "Proceed");
            // Unlike the other order fragment, page is not reset here before the automatic
            // refresh.
            swipeRefreshLayout.autoRefresh();    //请求下拉刷新
        }
    }

    /**
     * 显示顶部提示
     */
    public void showTopTip(String text) {
        if (!topTipShowing) {
            topTipShowing = true;
            topTip.setVisibility(View.VISIBLE); //设置显示
            // Both animators run from 1 to 100; the update listeners turn the value into height
            // and text.
            ValueAnimator showAnimator = ValueAnimator.ofInt(1, 100);//括号内是最小和最大值
            showAnimator.setDuration(500).start();    //这里马上执行
            ValueAnimator hideAnimator = ValueAnimator.ofInt(1, 100);
            // The 1500 ms delay counts from when ProceedTipShowAnimator starts this animator at
            // value 100.
            hideAnimator.setStartDelay(1500);
            // The listeners are added after start(); value updates come on later animation frames,
            // so the listeners still receive them.
            showAnimator.addUpdateListener(new ProceedTipShowAnimator(this, text, hideAnimator));
            hideAnimator.addUpdateListener(new ProceedTipHideAnimator(this, text));
        }
    }
}
