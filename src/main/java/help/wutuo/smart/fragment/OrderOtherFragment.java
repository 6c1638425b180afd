/*
 * Fragment that lists orders fetched with order:1 in a pull-to-refresh RecyclerView, kept as one
 * shared instance from getInstance. onCreateView binds views, then installs the adapter, the
 * refresh handler and the scroll listener. A load is started from onResume (after a 300 ms delay)
 * or from setUserVisibleHint, but only while firstLoad is true. onStop sets firstLoad back to true
 * and cancels the stored request. showTopTip chains a 500 ms show animation to a hide animation
 * that starts 1500 ms after it is launched.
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
import help.wutuo.smart.adapter.fragmentAdapter.OrderOtherAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.activity.MyOrderActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.Order;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderOtherFragment extends Fragment {
    private static final String TAG = "OrderFragment";
    private static final int PAGE_SIZE = 10;//每一页的大小 先定义为10

    //加载类型的定义
    private static final int TYPE_REFRESH = 1;
    private static final int TYPE_LOAD_MORE = 2;
    /**
     * Created lazily by getInstance; the nested null checks avoid taking the lock once an instance
     * exists.
     */
    public static OrderOtherFragment instance;//静态实例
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
    OrderOtherAdapter adapter;   //自定义适配器
    LinearLayoutManager layoutManager;
    List<Order> orders = new ArrayList<>();
    /**
     * page is the page number sent in the next request.
     */
    int page = 1, itemCount;
    /**
     * loading is set by loadPage; the scroll listener's check on loading keeps load-more from
     * overlapping another load.
     */
    boolean firstLoad = true, loading;
    /**
     * Guards showTopTip so a second tip cannot start while one is animating.
     */
    boolean topTipShowing;

    //单例class 只有1个instance
    public static OrderOtherFragment getInstance() {
        if (instance == null) {
            synchronized (OrderOtherFragment.class) {
                if (instance == null)
                    instance = new OrderOtherFragment();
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
        Log.d(TAG, "onCreateView: Other");

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load on resume happens only for the tab the user can see.
        if (getUserVisibleHint()) {
            Log.d(TAG, "OtheronResume");
            //重新显示页面时就刷新  不然变化了不知道
            if (this.firstLoad) swipeRefreshLayout.postDelayed(new OtherRefreshRunnable(this), 300);
        }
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
        // The adapter starts with its own empty list rather than the orders field.
        recyclerView.setAdapter(adapter = new OrderOtherAdapter(new ArrayList<>()));   //构建adapter
    }

    /**
     * 设置各种监听器
     */
    private void initListeners() {
        //加入下拉刷新的回调监听器
        swipeRefreshLayout.setLastUpdateTimeRelateObject(this);
        swipeRefreshLayout.setPtrHandler(new OtherPtrHandler(this));

        //为recyclerView 添加监听器
        recyclerView.setOnScrollListener(new OtherScrollListener(this));
    }

    //根据加载的类型不同 加载第几页的数据
    void loadPage(int type) {
        // loading is set before the request is built, so a scroll that ends while the request is
        // in flight cannot start a second one.
        this.loading = true;    //正在加载
        String sUrl = ApiUrls.getAllOrdersUrl();    //获得地址

        // With user ID 7 and page 2 the parameter is {'user':{'iD':7 },order:1,page:2}.
        String sParam = "{'user':{'iD':" + MyOrderActivity.user.getID() + " },order:1,"
                + "page:" + page + "}";
        // The call is tagged with this fragment and stored in request for cancellation in onStop.
        this.request = OkHttpUtils
                .post()
                .url(sUrl)
                .tag(this)
                .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", sParam)
                .build();

        // The load type goes to the callback, which is expected to handle the response for that
        // mode.
        request.execute(new OtherOrderCallback(this, type));
    }

    //启动fragment的入口 都统一这里刷新
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //view是否已经初始化完成、fragment是否已经可见
        if (isVisibleToUser && isVisible() && this.firstLoad) {
            Log.d(TAG, "Other");
            this.page = 1;
            // page is reset first so the automatic refresh starts from page 1.
            swipeRefreshLayout.autoRefresh();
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
            // The 1500 ms delay counts from when the show listener starts the hide animator at
            // value 100.
            hideAnimator.setStartDelay(1500);
            // The listeners are added after start(); value updates come on later animation frames,
            // so the listeners still receive them.
            showAnimator.addUpdateListener(new OtherTipShowListener(this, text, hideAnimator));    //显示动画监听器
            hideAnimator.addUpdateListener(new OtherTipHideListener(this, text));    //隐藏动画监听器
        }
    }
}
