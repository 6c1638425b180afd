/*
 * Shows a user's profile page. The user id and a status flag come from the intent, the views are
 * bound through Butter Knife, and a collapsing toolbar plus a comment RecyclerView with header and
 * footer views are set up once in onCreate. Every onStart reloads the banner and posts a user
 * request. Both requests post a brace-style "param" string to the comment-list URL through
 * OkHttpUtils and pass this activity to their callbacks. bindUserInfo fills the title, call
 * button, action button and avatar button from the user and information fields, so those must be
 * set before it runs.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.R;
import help.wutuo.smart.adapter.activityAdapter.OrderCommentListAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.EmptyRecyclerView;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.ContactUtils;
import help.wutuo.smart.model.OrderComment;

import java.util.ArrayList;
import java.util.List;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

/**
 * 个人详情
 */
public class PersonInfoActivity extends AppCompatActivity {

    static final String TAG = PersonInfoActivity.class.getSimpleName();
    Context context;

    private boolean status;
    /**
     * Both loadUserData and loadCommentList post to this same URL and differ only in their params.
     */
    private static final String apiUrl = ApiUrls.commentListUrl();
    OrderCommentListAdapter adapter;
    ProgressBar footProgress;
    TextView footText;
    ImageView headImage;
    List<OrderComment> comments = new ArrayList<>();
    List<OrderComment> commentList = new ArrayList<>();
    private View headView;
    private View footView;
    /**
     * Stays 0 when the intent has no "userid" extra, and is then sent as iD:0.
     */
    private long userId = 0;
    User user = new User();
    Information information = new Information();
    @BindView(R.id.rv_per_info_recycler)
    EmptyRecyclerView mRvPerInfoRecycler;
    @BindView(R.id.btn_per_info_call)
    Button mBtnPerInfoCall;
    @BindView(R.id.btn_per_info_tuo)
    Button mBtnPerInfoTuo;
    @BindView(R.id.banner)
    ImageView mBanner;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.ll_per_info_bottom)
    LinearLayout mLlPerInfoBottom;
    @BindView(R.id.tb_check_info)
    Toolbar mTbCheckInfo;
    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @BindView(R.id.iv_person_info_empty)
    ImageView mIvPersonInfoEmpty;
    @BindView(R.id.tv_person_info_empty)
    TextView mTvPersonInfoEmpty;
    @BindView(R.id.ll_person_info_empty)
    LinearLayout mLlPersonInfoEmpty;
    @BindView(R.id.ns_empty)
    NestedScrollView mNsEmpty;
    @BindView(R.id.cl_main)
    CoordinatorLayout mClMain;
    /**
     * Starts at 1 and is written into each comment-list request.
     */
    int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info_main);
        // Must precede setupViews, since the @BindView fields are null until binding assigns them.
        ButterKnife.bind(this);
        context = this;
        Intent intent = getIntent();
        userId = intent.getLongExtra("userid", 0);
        // Defaults to false, which leaves the second bottom button disabled.
        status = intent.getBooleanExtra("status", false);
        setupViews();
    }

    @Override
    protected void onStart() {
        // Loading in onStart rather than onCreate means each return to this screen sends a fresh
        // user request.
        super.onStart();
        loadBanner();
        loadUserData();
    }

    private void loadBanner() {
        AvatarLoader.loadAvatarResOriginal(this, R.drawable.ic_per_info_bg, mBanner);
    }

    private void setupViews() {
        setSupportActionBar(mTbCheckInfo);
        // 显示返回键
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // mAppBar is null-checked even though setupViews dereferences other bound views without a
        // check.
        if (mAppBar != null) mAppBar.setExpanded(true);
        //设置toolbar的返回按钮侦听
        mTbCheckInfo.setNavigationOnClickListener(new PersonInfoBackListener(this));
        //创建
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRvPerInfoRecycler.setLayoutManager(manager);
        mRvPerInfoRecycler.setEmptyView(mNsEmpty);
        //头布局
        adapter = new OrderCommentListAdapter(context, commentList, R.layout.item_recyclerview_commentlist);
        // Inflated with attachToRoot false so it gets the recycler's layout params but is only
        // added through the adapter.
        headView = LayoutInflater.from(context).inflate(R.layout.person_info_head_list_item, mRvPerInfoRecycler, false);

        //尾布局
        footView = LayoutInflater.from(context).inflate(R.layout.list_item_person_info_foot,
                mRvPerInfoRecycler, false);
        footProgress = (ProgressBar) footView.findViewById(R.id.pb_foot_more);
        footText = (TextView) footView.findViewById(R.id.tv_foot_more);
        adapter.setHeaderView(headView);
        adapter.setFooterView(footView);
        mRvPerInfoRecycler.setAdapter(adapter);

        mRvPerInfoRecycler.addOnScrollListener(new PersonInfoScrollListener(this, manager));
        // The button's enabled state simply mirrors status.
        if (!status)
            mBtnPerInfoTuo.setEnabled(false);
        else mBtnPerInfoTuo.setEnabled(true);
    }

    //绑定用户信息
    public void bindUserInfo() {
        mToolbarLayout.setTitle(information.getNickName());
        //call
        ContactUtils.bindCallButton(mBtnPerInfoCall, user.getAccount(), context);
        mBtnPerInfoTuo.setOnClickListener(new PersonInfoToMainListener(this));

        //头像
        headImage = (ImageView) findViewById(R.id.iv_head_enlarge);
        AvatarLoader.fetchAvatar(user.getID(), getApplication(), mFab, 3);
        mFab.setOnClickListener(new ShareClickListener(this));

    }

    final void loadCommentList() {
        // With userId 42 and page 1 the string is "{user:{iD:42},page:1}".
        String params = "{user:{iD:" + userId + "},page:" + page + "}";
        Log.i(TAG, "2loadUserDate-->>" + apiUrl + params);
        OkHttpUtils
                .post()
                .url(apiUrl)
                .addParams("param", params)
                .build()
                .execute(new OrderCommentCallback(PersonInfoActivity.this));
    }


    private void loadUserData() {
        // With userId 42 this sends "{user:{iD:42}}", with no page.
        String params = "{user:{iD:" + userId + "}}";
        Log.i(TAG, "loadUserDate-->>" + apiUrl + params);
        OkHttpUtils.post()
                .url(apiUrl)
                .addParams("param", params)
                .build()
                .execute(new UserInfoCallback(PersonInfoActivity.this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses Glide requests tied to this activity, and only calls Glide.with when on the main
        // thread.
        if (com.bumptech.glide.util.Util.isOnMainThread()) com.bumptech.glide.Glide.with(this).pauseRequests();
    }
}
