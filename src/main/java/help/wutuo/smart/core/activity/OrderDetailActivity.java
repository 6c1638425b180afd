/*
 * Shows one order's details and lets the user act on it according to the order's status. onCreate
 * binds the views, hides the content root, reads the Order passed under the intent key "data" and
 * calls loadOrderDetail. That method sends a GET tagged with the activity and hands the reply to
 * OrderDetailCallback. The button's onClick reads the status from detailBean and then does one of
 * three things: opens the cancel-reason dialog, posts a republish or finish request through
 * OkHttpUtils, or starts the payment or evaluation screen. Starting either screen sets
 * needRefresh, so onResume reloads the detail when the user comes back.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.app.AppGlobals;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.util.EmojiFilter;
import de.hdodenhof.circleimageview.CircleImageView;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.SimpleRatingBar;
import help.wutuo.smart.core.wxpay.WxPay;
import help.wutuo.smart.model.Order;
import help.wutuo.smart.model.activitybean.OrderDetailBean;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.bean.UserOrder;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.app_bar)
    PersonalAppBar appBar;
    @BindView(R.id.order_detail_status)
    TextView orderDetailStatus;
    @BindView(R.id.order_detail_content)
    TextView orderDetailContent;
    @BindView(R.id.order_detail_head)
    CircleImageView orderDetailHead;
    @BindView(R.id.order_detail_user_name)
    TextView orderDetailUserName;
    @BindView(R.id.order_detail_amount)
    TextView orderDetailAmount;
    @BindView(R.id.order_detail_star)
    SimpleRatingBar orderDetailStar;
    @BindView(R.id.order_detail_star_tv)
    TextView orderDetailStarTv;

    @BindView(R.id.order_detail_user_root)
    LinearLayout orderDetailUserRoot;

    @BindView(R.id.order_detail_phone)
    ImageView orderDetailPhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;

    @BindView(R.id.order_detail_time)
    TextView orderDetailTime;
    @BindView(R.id.order_detail_price)
    TextView orderDetailPrice;
    @BindView(R.id.order_detail_button)
    Button orderDetailButton;

    @BindView(R.id.order_detail_root)
    LinearLayout orderDetailRoot;
    @BindView(R.id.order_detail_user_phone_root)
    RelativeLayout orderDetailUserPhoneRoot;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.order_detail_reason)
    TextView orderDetailReason;
    @BindView(R.id.order_detail_reason_root)
    RelativeLayout orderDetailReasonRoot;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.order_detail_evaluate_star)
    SimpleRatingBar orderDetailEvaluateStar;
    @BindView(R.id.order_detail_evaluate_note)
    TextView orderDetailEvaluateNote;
    @BindView(R.id.order_detail_other_evaluate_root)
    RelativeLayout orderDetailOtherEvaluateRoot;

    /**
     * The order received from the launching screen. Only its ID is used here, to build the detail
     * URL.
     */
    private Order order;
    /**
     * The server reply for this order. onClick, the jump methods and the post methods all read it,
     * so they work only after a detail reply has been stored here.
     */
    OrderDetailBean detailBean;
    /**
     * The pending detail request. Each call to loadOrderDetail replaces it.
     */
    RequestCall requestCall;
    /**
     * Shared by the three post methods, which set its title and show it before each request. It is
     * created in onCreate, before any click can reach them.
     */
    SweetAlertDialog loadingDialog = null;

    private static final String logTag = "OrderDetailActivity";

    private User user;
    /**
     * received and isOwner are derived by updateOrderState from the latest reply. onClick uses
     * isOwner to decide what status 2 does.
     */
    private boolean received;
    private Information information;
    /**
     * The reason chosen in the cancel dialog. showCancelDialog seeds it with the first radio
     * option's text.
     */
    String cancelReason;
    boolean isOwner;
    /**
     * Set when the pay or evaluation screen is started and never cleared in this class, so once
     * set, every later onResume reloads the detail.
     */
    boolean needRefresh;
    /**
     * The same object as this, assigned in onCreate and passed wherever a Context is needed.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Read once here; updateOrderState compares the order's real user with this user's ID.
        user = AppUtils.getUser(this);
        information = AppUtils.getInformation(this);

        setContentView(R.layout.activity_order_detail);

        ButterKnife.bind(this);
        // Hidden until the detail arrives. loadOrderDetail relies on this to decide whether to
        // show the hud.
        orderDetailRoot.setVisibility(View.INVISIBLE);

        // Must be read before loadOrderDetail, which needs the order's ID for the URL.
        order = (Order) getIntent().getSerializableExtra("data");
        loadOrderDetail();
        appBar.setBackListener(new OrderDetailBackListener(this));
        orderDetailButton.setOnClickListener(this);

        // Built after the first load starts, but before any button action can show it.
        loadingDialog = new SweetAlertDialog(this, 5);

    }

    /**
     * Requests this order's detail and passes the reply, together with the hud, to
     * OrderDetailCallback. It runs from onCreate, and again from onResume after a jump to another
     * screen.
     */
    final void loadOrderDetail() {
        KProgressHUD hud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        hud.setmOnDismissListener(new CancelRequestListener(this));
        // isShown() is false on the first load because onCreate hides the root, so the hud shows then.
        // Reloads from onResume find the root shown and skip it.
        if (!orderDetailRoot.isShown()) {
            hud.show();
        }
        // For example, current user ID 7 and order ID 42 give the detail URL followed by
        // ?user=7&order=42. The user ID comes from MainActivity.currentUser, not from the user
        // field read in onCreate.
        String url = ApiUrls.getOrderDetailUrl() + "?user=" + MainActivity.currentUser.getID() + "&order=" + order.getID();
        Log.i(logTag, "-查看订单详情->>" + url);
        // Tagging the request with the activity groups it under this screen in OkHttpUtils. The
        // built call is kept in requestCall.
        requestCall = OkHttpUtils.get().url(url).tag(this).build();
        requestCall.execute(new OrderDetailCallback(this, hud));
    }

    /**
     * Fills the other party's row from detailBean and makes it visible. It needs a reply whose
     * information and gather parts are present.
     */
    final void updateUserInfo() {
        orderDetailUserRoot.setVisibility(View.VISIBLE);
        String gender;
        // Gender 0 adds just a space, 1 adds 男 and any other value adds 女, each padded with
        // spaces. So nickname 小王, gender 1 and position name X read as "小王 男 X".
        if (detailBean.getData().getInformation().getGenderID() == 0) {
            gender = " ";
        } else if (detailBean.getData().getInformation().getGenderID() == 1) {
            gender = " 男 ";
        } else {
            gender = " 女 ";
        }
        orderDetailUserName.setText(detailBean.getData().getInformation().getNickName() + gender + AppUtils.getPositionName(detailBean.getData().getInformation().getPositionID()));
        orderDetailAmount.setText(detailBean.getData().getInformation().getGather().getOrderNumber() + "单");
        // Math.rint rounds to the nearest whole number, with halves going to the even one. A star
        // value of 3.6 shows four stars and the text 4.0, 2.5 shows 2.0, and 3.5 shows 4.0.
        float star = detailBean.getData().getInformation().getGather().getStar();
        Log.d(logTag, "star: " + star);
        orderDetailStar.setRating((float) Math.rint(star));
        orderDetailStarTv.setText("" + (float) Math.rint(star));
        orderDetailPhone.setOnClickListener(new OrderDetailPhoneListener(this));
    }


    /**
     * received is true for any nonzero realReceive. isOwner compares the order's realUser with the
     * ID of the user read in onCreate.
     */
    final void updateOrderState() {
        if (detailBean.getData().getOrder().getRealReceive() == 0) {
            received = false;
        } else {
            received = true;
        }
        if (detailBean.getData().getOrder().getRealUser() == user.getID()) {
            isOwner = true;
        } else {
            isOwner = false;
        }

    }

    /**
     * Any status not listed, such as 3 or 8, makes the click do nothing. Status 2 depends on
     * isOwner, so updateOrderState must have run on the same reply.
     */
    @Override
    public void onClick(View v) {
        // dispatch on the order's status code
        switch (detailBean.getData().getOrder().getStatus()) {
            case 0:
                // The 8 is handed to the dialog's confirm listener as its type. Status 0 uses it
                // whatever isOwner is.
                showCancelDialog(8);
                break;
            case 1:
                republishOrder();
                break;
            case 2:
                if (isOwner) {
                    showCancelDialog(8);
                } else {
                    checkNetwork();
                }
                break;
            case 4:
            case 12:
                jumpToPay();
                break;
            case 5:
            case 7:
            case 11:
                jumpToEvaluate();
                break;
            default:
                break;
        }
    }


    /**
     * Starts the evaluation screen with a UserOrder built from detailBean under the key
     * "orderinfo". The arguments are positional, so their order must follow the UserOrder
     * constructor exactly.
     */
    private void jumpToEvaluate() {
        //评价
        Intent intent = new Intent(context, OrderEvaluationActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("orderinfo", new UserOrder(detailBean.getData().getOrder().getID(), detailBean.getData().getOrder().getTypeID(), detailBean.getData().getOrder().getUserID(), detailBean.getData().getOrder().getReceive(), detailBean.getData().getOrder().getContent(), detailBean.getData().getOrder().getModifyTime(), detailBean.getData().getOrder().getPrice(), detailBean.getData().getOrder().getUser(), detailBean.getData().getOrder().getReceive(), detailBean.getData().getOrder().getNote(), detailBean.getData().getOrder().getCity(), detailBean.getData().getOrder().getArea(), detailBean.getData().getOrder().getAddress(), detailBean.getData().getOrder().getLongitude(), detailBean.getData().getOrder().getLatitude(), detailBean.getData().getOrder().getStatus(), detailBean.getData().getOrder().getUserID(), detailBean.getData().getInformation().getName(), detailBean.getData().getInformation().getCommunication().getPhone(), detailBean.getData().getInformation().getGenderID(),
                AppUtils.getPositionName(detailBean.getData().getInformation().getPositionID()),
                detailBean.getData().getInformation().getGather().getStar(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getOrder().getCity(), detailBean.getData().getOrder().getArea(),
                detailBean.getData().getOrder().getLongitude(), detailBean.getData().getOrder().getLatitude(), detailBean.getData().getOrder().getDistance(), detailBean.getData().getOrder().getUserID(), detailBean.getData().getInformation().getName(), detailBean.getData().getInformation().getCommunication().getPhone(), detailBean.getData().getInformation().getGenderID(),
                AppUtils.getPositionName(detailBean.getData().getInformation().getPositionID()),
                detailBean.getData().getInformation().getGather().getStar(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getOrder().getCity(), detailBean.getData().getOrder().getArea(),
                detailBean.getData().getOrder().getLongitude(), detailBean.getData().getOrder().getLatitude(), detailBean.getData().getOrder().getDistance()));
        intent.putExtras(bundle);
        startActivity(intent);
        // Set after startActivity so that returning to this screen reloads the detail and shows
        // the new status.
        needRefresh = true;
    }

    /**
     * Builds the same UserOrder argument list as jumpToEvaluate but puts it under "userorderinfo"
     * for WxPay. A change to the constructor has to be made in both places.
     */
    private void jumpToPay() {
        //待付款
        Intent intent = new Intent(context, WxPay.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userorderinfo", new UserOrder(detailBean.getData().getOrder().getID(),//0
                detailBean.getData().getOrder().getTypeID(),//1
                detailBean.getData().getOrder().getUserID(),//2
                detailBean.getData().getOrder().getReceive(),//3
                detailBean.getData().getOrder().getContent(),//4
                detailBean.getData().getOrder().getModifyTime(),//5
                detailBean.getData().getOrder().getPrice(),//6
                detailBean.getData().getOrder().getUser(),//7
                detailBean.getData().getOrder().getReceive(),//8
                detailBean.getData().getOrder().getNote(),//9
                detailBean.getData().getOrder().getCity(),//10
                detailBean.getData().getOrder().getArea(),//11
                detailBean.getData().getOrder().getAddress(),//12
                detailBean.getData().getOrder().getLongitude(),//13
                detailBean.getData().getOrder().getLatitude(),//14
                detailBean.getData().getOrder().getStatus(),//15
                detailBean.getData().getOrder().getUserID(),//16
                detailBean.getData().getInformation().getName(),
                detailBean.getData().getInformation().getCommunication().getPhone(),
                detailBean.getData().getInformation().getGenderID(),
                AppUtils.getPositionName(detailBean.getData().getInformation().getPositionID()),
                detailBean.getData().getInformation().getGather().getStar(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getOrder().getCity(),
                detailBean.getData().getOrder().getArea(),
                detailBean.getData().getOrder().getLongitude(),
                detailBean.getData().getOrder().getLatitude(),
                detailBean.getData().getOrder().getDistance(),
                detailBean.getData().getOrder().getUserID(),
                detailBean.getData().getInformation().getName(),
                detailBean.getData().getInformation().getCommunication().getPhone(),
                detailBean.getData().getInformation().getGenderID(),
                AppUtils.getPositionName(detailBean.getData().getInformation().getPositionID()),
                detailBean.getData().getInformation().getGather().getStar(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getInformation().getGather().getOrderNumber(),
                detailBean.getData().getOrder().getCity(),
                detailBean.getData().getOrder().getArea(),
                detailBean.getData().getOrder().getLongitude(),
                detailBean.getData().getOrder().getLatitude(),
                detailBean.getData().getOrder().getDistance()));
        intent.putExtras(bundle);
        startActivity(intent);
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh is false on the first resume after onCreate, so the detail is not loaded
        // twice at start.
        if (needRefresh) {
            loadOrderDetail();
        }
    }

    /**
     * Shows a reason picker and leaves the actual request to OrderActionClickListener, which
     * receives the type given here.
     */
    public void showCancelDialog(int type) {
        View view = getLayoutInflater().inflate(R.layout.dialog_ui_cancel, (ViewGroup) findViewById(R.id.ll_dialog));
        RadioButton radio_0 = (RadioButton) view.findViewById(R.id.radio_0);
        RadioButton radio_1 = (RadioButton) view.findViewById(R.id.radio_1);
        RadioButton radio_2 = (RadioButton) view.findViewById(R.id.radio_2);
        final EditText et_radio_3 = (EditText) view.findViewById(R.id.et_radio_3);

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setTitle("请选择取消理由");
        builder.setView(view);
        builder.setPositiveButton("确定", new OrderActionClickListener(this, type));
        // The listeners below are attached after show(); they act on the same inflated view that
        // the dialog displays.
        builder.show();

        RadioGroup group = (RadioGroup) view.findViewById(R.id.cancel_radio_group);
        // Checking radio_0 and copying its text means cancelReason already holds a reason if the
        // dialog is confirmed untouched.
        radio_0.setChecked(true);
        cancelReason = radio_0.getText().toString();
        group.setOnCheckedChangeListener(new ReasonRadioListener(this, radio_0, radio_1, radio_2, et_radio_3));

        // setFilters replaces any filters the EditText had, leaving EmojiFilter as the only one on
        // the free-text reason.
        et_radio_3.setFilters(new InputFilter[]{new EmojiFilter()});
        et_radio_3.addTextChangedListener(new ReasonTextWatcher(this, et_radio_3));
    }


    // 取消订单
    public void cancelOrder(String content) {
        // cancelOrder and refundOrder both post to the cancel URL. Only the status differs: 3 here
        // and 8 for a refund.
        String url = ApiUrls.cancelOrderUrl();
        postOrderStatus(url, 3, content);
    }

    // 退款
    public void refundOrder(String content) {
        String url = ApiUrls.cancelOrderUrl();
        postOrderStatus(url, 8, content);
    }

    // 取消订单 & 退款
    public void postOrderStatus(String url, int status, String note) {
        // The same title is shown for both a cancel and a refund.
        String where = "正在取消订单";
        loadingDialog.setTitleText(where);
        loadingDialog.show();
        String token = AppUtils.getSessionId(context);
        // escape the note so it cannot break out of its quoted value
        String safeNote = note == null ? null : note.replace("\\", "\\\\").replace("'", "\\'");
        // Example: user 7, order 42, note it's and status 3 give
        // {user:{ID:7},order:{ID:42,Note:'it\'s',Status:3}}. Keys are unquoted and values are
        // joined by concatenation, and a null note is written as 'null'.
        String json = "{" +
                "user:{" +
                "ID:" + AppUtils.getUser(context).getID()
                + "},order:{" +
                "ID:" + detailBean.getData().getOrder().getID() + ",Note:" +
                "'" + safeNote + "'," + "Status:" + status
                + "}}";
        Log.i("ppp", json);
        // The JSON travels as the form field param next to the session token. The reply is handled
        // by OrderDetailCancelCallback.
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .addParams("param", json)
                .build()
                .execute(new OrderDetailCancelCallback(this));
    }


    // 完成订单
    public void checkNetwork() {
        String where = "完成订单";
        loadingDialog.setTitleText(where);
        loadingDialog.show();
        String url = ApiUrls.finishOrderUrl();
        String token = AppUtils.getSessionId(context);
        // For user 7 and order 42 the param is {user:{ID:7},order:{ID:42}}. longValue() unboxes
        // the user ID, so a null ID throws here before anything is sent.
        String json = "{" +
                "user:{" +
                "ID:" + AppUtils.getUser(context).getID().longValue()
                + "},order:{" +
                "ID:" + detailBean.getData().getOrder().getID()
                + "}}";
        Log.i("ppp", url + "?param=" + json);
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .addParams("param", json)
                .build()
                .execute(new CompleteOrderCallback(this));
    }

    // 重新发布
    public void republishOrder() {
        String where = "正在重新发布";
        loadingDialog.setTitleText(where);
        loadingDialog.show();
        String url = ApiUrls.republishOrderUrl();
        String token = AppUtils.getSessionId(context);
        // For user 7 and order 42 the param is {user:{iD:7},order:{iD:42,status:1}}, with
        // lowercase keys unlike the other two posts. The reply goes to
        // OrderDetailRepublishCallback.
        String json = "{" +
                "user:{" +
                "iD:" + AppUtils.getUser(context).getID().longValue()
                + "},order:{" +
                "iD:" + detailBean.getData().getOrder().getID() + ",status:1"
                + "}}";
        OkHttpUtils.post().url(url)
                .addParams("token", token)
                .addParams("param", json)
                .build()
                .execute(new OrderDetailRepublishCallback(this));
    }


}
