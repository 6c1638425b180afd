/*
 * Shows an order's counterpart and lets the current user rate them and send a comment. onCreate
 * reads the order from the Intent and fills the profile area through bindOrder. It also prepares a
 * loading dialog and registers this activity as the listener for the editable rating bar.
 * onRatingChanged keeps the chosen star value in mStar. Ebaluation, wired from the layout through
 * its View parameter, shows the dialog, builds a JSON-like parameter from the user id, order id,
 * mStar and the comment text, and posts it with OrderEvaluationCallback. Back navigation depends
 * on the "order" extra.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.ContactUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.SimpleRatingBar;

import wtb.greenDAO.bean.UserOrder;

/**
 * Acts as its own rating listener, so star changes reach onRatingChanged without a separate
 * listener class.
 */
public class OrderEvaluationActivity extends BaseActivity implements SimpleRatingBar.OnRatingBarChangeListener{
    static final String TAG = OrderEvaluationActivity.class.getSimpleName();
    @BindView(R.id.btn_evaluatio_msg)
    Button mBtnEvaluatioMsg;
    @BindView(R.id.btn_evaluatio_phone)
    Button mBtnEvaluatioPhone;
    @BindView(R.id.civ_evaluation_head)
    CircleImageView mCivEvaluationHead;
    @BindView(R.id.et_ebaluation_content)
    EditText mEtEbaluationContent;
    @BindView(R.id.ll_evaluatio_content)
    LinearLayout mLlEvaluatioContent;
    @BindView(R.id.ll_evaluation_head)
    LinearLayout mLlEvaluationHead;
    @BindView(R.id.ll_evaluation_personInfo)
    LinearLayout mLlEvaluationPersonInfo;
    @BindView(R.id.rb_ebaluation_star)
    SimpleRatingBar mRbEbaluationStar;
    @BindView(R.id.rb_evaluatio_infostar)
    SimpleRatingBar mRbEvaluatioInfostar;
    @BindView(R.id.rl_eval_info)
    RelativeLayout mRlEvalInfo;
    @BindView(R.id.tb_ebaluation)
    PersonalAppBar mTbEbaluation;
    @BindView(R.id.tv_ebaluation_content)
    TextView mTvEbaluationContent;
    @BindView(R.id.tv_evaluatio_starNum)
    TextView mTvEvaluatioStarNum;
    @BindView(R.id.tv_evaluation_count)
    TextView mTvEvaluationCount;
    @BindView(R.id.tv_evaluation_gender)
    TextView mTvEvaluationGender;
    @BindView(R.id.tv_evaluation_job)
    TextView mTvEvaluationJob;
    @BindView(R.id.tv_evaluation_money)
    TextView mTvEvaluationMoney;
    @BindView(R.id.tv_evaluation_money_y)
    TextView mTvEvaluationMoneyY;
    @BindView(R.id.tv_evaluation_name)
    TextView mTvEvaluationName;
    /**
     * The empty order here is replaced in onCreate by the Intent's order, which bindOrder and
     * Ebaluation then read.
     */
    private UserOrder mOrder = new UserOrder();
    private Context mContext;
    /**
     * Defaults to 5, so a user who submits without touching the bar sends a full rating;
     * onRatingChanged overwrites it once the bar changes.
     */
    private double mStar = 5;
    private String mContent;
    /**
     * Taken from the "order" extra and defaulting to 0 when that extra is absent; onBackPressed
     * branches on it.
     */
    int mFrom;
    SweetAlertDialog mLoadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call just inflated.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mFrom = intent.getIntExtra("order",0);
        mContext = this;
        // bindOrder dereferences the order straight away, so the Intent has to carry an
        // "orderinfo" extra.
        UserOrder order = (UserOrder) intent.getSerializableExtra("orderinfo");
        mOrder = order;
        bindOrder(order);
        // 5: progress dialog type
        mLoadingDialog = new SweetAlertDialog(this, 5);
        // The listener is registered after bindOrder has set the info bar's rating, and only on
        // the editable bar.
        mRbEbaluationStar.setOnRatingBarChangeListener(this);
        mTbEbaluation.setBackListener(new OrderEvaluationBackListener(this));
    }

    /**
     * 提交评价
     */
    public void Ebaluation(View view) {
        // The dialog is shown before the request is built and sent, and is handed to nothing, so
        // it stays up until something else closes it.
        mLoadingDialog.setTitleText("评价中..");
        mLoadingDialog.show();
        String url = ApiUrls.orderCommentUrl();
        long userId = AppUtils.getUser(mContext).getID();
        long orderId = mOrder.getOrderID();
        String token = AppUtils.getSessionId(mContext);
        // An empty field falls back to the hint text. A user who types nothing therefore submits
        // the hint as the comment rather than an empty string.
        if ("".equals(mEtEbaluationContent.getText().toString())) {
            mContent = mEtEbaluationContent.getHint().toString();
        } else {
            mContent = mEtEbaluationContent.getText().toString();
        }
        // 转义引号，避免评价内容破坏请求参数
        String safeContent = mContent.replace("\\", "\\\\").replace("'", "\\'");
        // The content sits between single quotes, which is why backslashes are doubled before
        // quotes are escaped; the reverse order would double the backslash just added before each
        // quote. Example: userId 7, orderId 42, mStar 4.0 and text it's give "
        // {user:{iD:7},order:{iD:42},orderComment:{star:4.0,content:'it\'s'}}".
        String param = " {user:{iD:" + userId + "},order:{iD:" + orderId + "},orderComment:{star:" + mStar
                + ",content:'" + safeContent + "'}}";
        Log.i(TAG,"return : "+param);
        // The token and the built string travel as two form parameters of one POST, and
        // OrderEvaluationCallback receives the response with this activity.
        OkHttpUtils.post().url(url).addParams("token", token)
                .addParams("param", param).build()
                .execute(new OrderEvaluationCallback(this));
    }

    /**
     * 将订单渲染到界面
     */
    private void bindOrder(UserOrder order) {
        Log.i(TAG,order.toString());
        // Which side of the order the profile shows depends on comparing the logged-in user's id
        // with the publisher and receiver ids.
        long currentUserId = AppUtils.getUser(mContext).getID();
        String name = null;
        String mobile = null;
        String gender = null;
        String job = null;
        String count = null;
        // Defaults apply when the user is neither publisher nor receiver: the name and the other
        // strings stay null, star stays 0, and the guard below skips filling the labels.
        float star = 0;
        // Prefixing with "" turns the price into a string, so money is never null in the check
        // below.
        String money = "" +order.getPrice();
        long id = 0;
        // If the current user published the order, the receiver's details are shown; the call
        // button and profile view point at the receiver's mobile and user id.
        if (order.getPublishUserID() == currentUserId) {  // 发单者评价
            Log.i(TAG,"发单者评价");
            name = order.getReceiveName();
            mobile = order.getReceiveMobile();
            gender = "" + order.getReceiveGender();
            job = order.getReceivePosition();
            count = "" + order.getReceiveCount();
            star = ContactUtils.toStarRating(order.getReceiveStar().floatValue());
            id = order.getReceiveUserID();
            AvatarLoader.loadAvatarById(mContext,id,mCivEvaluationHead,0);
            ContactUtils.bindCallButton(mBtnEvaluatioPhone, mobile, mContext);
            ContactUtils.bindUserView(mRlEvalInfo, mContext, id, false);
        } else if (order.getReceiveID() == currentUserId) { // 接单者评价
            Log.i(TAG,"接单者评价");
            name = order.getPublishName();
            mobile = order.getPublishMobile();
            gender = "" + order.getPublishGender();
            job = order.getPublishPosition();
            count = "" + order.getPublishCount();
            star = ContactUtils.toStarRating(order.getPublishStar().floatValue());
            id = order.getPublishUserID();
            AvatarLoader.loadAvatarById(mContext, id, mCivEvaluationHead,0);
            ContactUtils.bindCallButton(mBtnEvaluatioPhone, mobile, mContext);
            ContactUtils.bindUserView(mRlEvalInfo, mContext, id, false);
        }
        // When the status equals 5, the content label's text is replaced with "支付成功" regardless of
        // which branch ran above.
        if (order.getStatus() == 5) {
            mTvEbaluationContent.setText("支付成功");
        }
        // All five strings have to be set together. In practice this means one of the two branches
        // above matched, otherwise every label keeps its layout text.
        if (money != null && name != null && job != null && gender != null && count != null) {
            mTvEvaluationMoney.setText(money);
            mTvEvaluationName.setText(name);
            mTvEvaluatioStarNum.setText(star + "");
            mTvEvaluationJob.setText(ContactUtils.formatPosition(job));
            mTvEvaluationCount.setText(ContactUtils.formatCount(count));
            mRbEvaluatioInfostar.setRating(star);
            mTvEvaluationGender.setText(ContactUtils.formatGender(gender));
        }

    }

    /**
     * 监听评价星级的处理变化
     * @param ratingBar 当前父bar
     * @param rating 　当前星级
     * @param fromUser　是否由用户触发
     */
    @Override
    public void onRatingChanged(SimpleRatingBar ratingBar, float rating, boolean fromUser) {
        // Only the editable bar updates mStar; changes from the info bar, which shows the
        // counterpart's stored rating, are ignored.
        if (ratingBar == mRbEbaluationStar) {
            mStar = rating;
        }
    }

    @Override
    public void onBackPressed() {
        // mFrom 0 closes this screen. Any other value opens MyOrderActivity, and finish is not
        // called on that path.
        if (mFrom == 0){
            finish();
        }else {
            startActivity(new Intent(this,MyOrderActivity.class));
        }
    }
}
