/*
 * Shows the user's messages in a paged list with pull-to-refresh. onCreate loads the current user
 * and information, binds views, builds the RecyclerView over the messages list and attaches the
 * listener classes. Each onResume posts MessageRefreshRunnable 300 ms later. requestData posts the
 * user ID and page number with a session token and hands the reply to MessageListCallback with a
 * mode. The loading, page, messages and call fields are the state these helper classes share with
 * the activity.
 */
package help.wutuo.smart.core.activity;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.MessageAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.activitybean.Message;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

/**
 * 消息列表界面
 */
public class MessageActivity extends BaseActivity {

    private static final String TAG = "MessageActivity";
    /**
     * MODE_REFRESH and MODE_LOAD_MORE are the mode values passed through requestData to
     * MessageListCallback.
     */
    private static final int MODE_REFRESH = 0;
    private static final int MODE_LOAD_MORE = 1;
    private static final int PAGE_SIZE = 10;
    RequestCall call;
    @BindView(R.id.app_bar)
    PersonalAppBar appBar;
    @BindView(R.id.bottom_tip)
    TextView bottomTip;
    Context context;
    private User user;
    private Information information;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_root)
    LinearLayout emptyRoot;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    // 消息分页显示
    MessageAdapter adapter;
    LinearLayoutManager layoutManager;
    boolean loading;
    int itemCount;
    boolean topTipShown;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    PtrClassicFrameLayout swipeRefreshLayout;
    @BindView(R.id.top_tip)
    TextView topTip;
    /**
     * The adapter is built over this same list, so the list and the adapter share one set of
     * messages.
     */
    List<Message.DataBean> messages = new ArrayList<>();
    /**
     * Sent as the page number in every request, starting from 1.
     */
    int page = 1; //请求第一页


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        context = this;
        // user must be non-null before requestData runs, because the request reads user.getID().
        user = help.wutuo.smart.core.util.AppUtils.getUser(context);
        information = help.wutuo.smart.core.util.AppUtils.getInformation(context);
        ButterKnife.bind(this);
        initRecyclerView();
        setupListeners();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(messages);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MessageItemClickListener(this));

    }


    public void showDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The dialog layout is inflated with no parent; title and content are filled in before
        // builder.show displays it.
        RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.message_dialog, null);
        builder.setView(layout);
        ImageView dialogImage = (ImageView) layout.findViewById(R.id.dialog_image);
        TextView dialogTitle = (TextView) layout.findViewById(R.id.dialog_title);
        TextView dialogContent = (TextView) layout.findViewById(R.id.dialog_content);
        dialogTitle.setText(title);
        dialogContent.setText(content);


        builder.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // postDelayed on the view runs the runnable on the UI thread, 300 ms after each resume.
        swipeRefreshLayout.postDelayed(new MessageRefreshRunnable(this), 300);

    }

    private void setupListeners() {
        appBar.setBackListener(new MessageBackListener(this));
        swipeRefreshLayout.setLastUpdateTimeRelateObject(this);
        swipeRefreshLayout.setPtrHandler(new MessageRefreshHandler(this));
        recyclerView.setOnScrollListener(new MessageScrollListener(this));
    }


    void requestData(final int mode) {
        Log.d("page", "" + page);
        // Set before the request is built, so any code reading loading sees a request in flight.
        loading = true;
        String messageUrl = ApiUrls.messageListUrl();
        // For user ID 42 on page 1 this gives {'user':{'ID': 42},page:1}, with single-quoted keys
        // and an unquoted page key.
        String param = "{'user':{'ID': " + user.getID() + "},page:" + page + "}";
        // Only the latest request is kept in call, so onDestroy can cancel just that one.
        call = OkHttpUtils.post()
                .url(messageUrl)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();
        call.execute(new MessageListCallback(this, mode));
    }


    public void showTopTip(final String content) {
        // Only a call made while topTipShown is false runs the animation, and this method never
        // clears the flag.
        if (!topTipShown) {
            topTipShown = true;
            topTip.setVisibility(View.VISIBLE);
            // Both animators count from 1 to 100. The first runs for 500 ms; the second is not
            // started here but is handed, with its 1500 ms delay, to the expand listener.
            ValueAnimator animator = ValueAnimator.ofInt(1, 100);
            animator.setDuration(500).start();
            final ValueAnimator animator1 = ValueAnimator.ofInt(1, 100);
            animator1.setStartDelay(1500);
            animator.addUpdateListener(new TopTipExpandListener(this, content, animator1));
            animator1.addUpdateListener(new TopTipCollapseListener(this, content));
        }
    }
    //取消refresh得网络请求
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // call stays null when no request was ever made, so the check avoids cancelling nothing.
        if (call != null)
        {
            call.cancel();
        }

    }

}
