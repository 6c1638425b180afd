/*
 * Pages through the user's payment records. onCreate loads the stored user and information, binds
 * views, attaches an adapter over records and registers the back, pull-to-refresh and scroll
 * listeners. Each onResume posts a refresh runnable that runs 300 ms later. requestPage sends the
 * current page and the user's ID to the records API and passes the reply to BalanceRequestCallback
 * together with the mode. showTopTip runs the top tip's show-and-hide animation at most once per
 * activity instance.
 */
package help.wutuo.smart.core.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.BalanceDetailAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.activitybean.Record;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

/**
 * ================================================
 * 余额明细
 * ================================================
 */
public class BalanceDetailActivity extends BaseActivity {
    private static final String TAG = "BalanceDetailActivity";

    /**
     * Mode values passed to requestPage and on to its callback, one for a refresh and one for
     * loading more.
     */
    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;
    private static final int PAGE_SIZE = 10;


    @BindView(R.id.app_bar)
    PersonalAppBar appBar;
    @BindView(R.id.top_tip)
    TextView topTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    PtrClassicFrameLayout swipeRefreshLayout;
    @BindView(R.id.bottom_tip)
    TextView bottomTip;
    LinearLayoutManager layoutManager;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_root)
    LinearLayout emptyRoot;
    Context context;
    private Information information;
    private User user;
    RequestCall request;

    /**
     * 以下参数关乎着页面刷新与否
     */
    int page = 1; // 获取第几页
    /**
     * page starts at 1. requestPage sends whatever value it holds and does not change it.
     */
    int pageCount; //总页数
    boolean loading; // 是否正在加载
    boolean topTipShown; // 是否已展示顶部提示

    BalanceDetailAdapter adapter;

    List<Record> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_detail);
        context = this;
        // user must be loaded before any request, because requestPage reads user.getID().
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        // Binding comes before checkNetwork and bindListeners, which use recyclerView, appBar and
        // swipeRefreshLayout.
        ButterKnife.bind(this);
        checkNetwork();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so coming back to this screen schedules another refresh, each
        // time 300 ms later.
        swipeRefreshLayout.postDelayed(new BalanceRefreshRunnable(this), 300);
    }

    private void checkNetwork() {
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        // The adapter wraps the records list itself, so changes to that list appear once the
        // adapter is notified.
        recyclerView.setAdapter(adapter = new BalanceDetailAdapter(this.records,this));
    }

    /*
     * 事件监听注册
     */
    private void bindListeners() {
        appBar.setBackListener(new BalanceBackListener(this));
        swipeRefreshLayout.setLastUpdateTimeRelateObject(this);
        swipeRefreshLayout.setPtrHandler(new BalancePtrHandler(this));

        recyclerView.setOnScrollListener(new BalanceScrollListener(this));
    }


    /**
     * 请求分页数据
     * /param mode
     */
    void requestPage(final int mode) {
        // Raised before the request is sent; nothing in this method lowers it.
        loading = true;

        Log.d("page", "" + page);

        // The parameter is built by concatenation. User ID 7 and page 2 give
        // {'user':{'ID':7},'page':2}. mode is not sent and only reaches the callback.
        request = OkHttpUtils.post().url(ApiUrls.queryPayRecordUrl())
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param","{'user':{'ID':"+user.getID()+"},'page':"+page+"}")
                .tag(this)
                .build();
        request.execute(new BalanceRequestCallback(this, mode));
    }


    void showTopTip(final String msg) {
        // The first call sets the flag and proceeds; every later call returns at once.
        if (!topTipShown) {
            topTipShown = true;
        } else {
            return;
        }
        topTip.setVisibility(View.VISIBLE);
        // rateAnimator1 counts 1 to 100 over 500 ms. rateAnimator2 is not started here: it is
        // handed to the first animator's listener, and its 1500 ms start delay applies from
        // whenever it is started.
        ValueAnimator rateAnimator1 = ValueAnimator.ofInt(1, 100);
        rateAnimator1.setDuration(500).start();
        final ValueAnimator rateAnimator2 = ValueAnimator.ofInt(1, 100);
        rateAnimator2.setStartDelay(1500);
        rateAnimator1.addUpdateListener(new TopTipShowListener(this, msg, rateAnimator2));
        rateAnimator2.addUpdateListener(new TopTipHideListener(this, msg));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still stored so its reply is not handled after the screen is gone.
        if (request != null) {
            request.cancel();
        }
    }


}
