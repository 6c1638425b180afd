/*
 * Runs the order-payment screen. onCreate reads the UserOrder from the intent, shows its text and
 * price, and wires the pay-option tabs and the pay button to listener objects that hold this
 * activity. WeChat payment takes two steps: sendPayRequest posts a signed unified-order XML and
 * hands the reply to PrepayOrderCallback, and sendPayReq signs the client pay request for a prepay
 * id and sends it to WeChat. submitOrder pays from the wallet and submitReport files a complaint;
 * both post token and param form fields. outTradeNo and orderPrice are set once in onCreate and
 * feed every request.
 */
package help.wutuo.smart.core.wxpay;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.activity.BaseActivity;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.wxapi.WXPayEntryActivity;

import java.util.Date;

import wtb.greenDAO.bean.UserOrder;

/**
 * 订单支付：微信、支付宝（未开放）或钱包。The order comes in the "userorderinfo" extra.
 */
public class WxPay extends BaseActivity {
    public static final String TAG = "WxPay";
    /**
     * Both point at the most recently created WxPay, set in onCreate, so code outside the activity
     * can reach it; nothing shown here clears them.
     */
    public static WxPay instance;
    public static Context appContext;

    CheckBox mCbOrderPayWx;
    CheckBox mCbOrderPayAli;
    CheckBox mCbOrderPayWallet;
    ProgressDialog progressDialog;
    /** The order's id, as the wallet pay screen and the requests send it. */
    String outTradeNo;
    /**
     * The price as text from String.valueOf. sendPayRequest parses it back to a double to get the
     * fee in fen, and the wallet param sends it as is.
     */
    String orderPrice;
    private UserOrder order;

    // 微信支付相关参数
    private IWXAPI wxApi;
    private String appId = "YOUR_WECHAT_APP_ID"; // 微信分配的公众账号ID
    private String partnerId = "YOUR_WECHAT_MCH_ID";// 微信支付分配的商户号
    private String notifyUrl = "http://203.0.113.10/PayService/Order/Interface/V1/PaymentNotify"; // 通知地址
    /**
     * Built when the activity object is constructed, before onCreate, from the WX_PAY string
     * resource read through the application context.
     */
    private String unifiedOrderUrl = "http://" + MyApplication.getContext().getResources().getString(R.string.WX_PAY) + "/pay/unifiedorder";// 统一下单地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay);
        instance = this;
        appContext = this;
        // getSerializableExtra returns null when the extra is absent, so the next line would
        // throw; callers must always put the order in.
        order = (UserOrder) getIntent().getSerializableExtra("userorderinfo");
        outTradeNo = String.valueOf(order.getOrderID());
        orderPrice = String.valueOf(order.getPrice());
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        progressDialog = new ProgressDialog(this);

        PersonalAppBar appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        appBar.setBackListener(new BackClickListener(this));
        appBar.setOnRightTVClick(new ActionClickListener(this));
        ((TextView) findViewById(R.id.pay_order_content)).setText(order.getContent());
        ((TextView) findViewById(R.id.pay_order_price)).setText("￥" + orderPrice);
        mCbOrderPayWx = (CheckBox) findViewById(R.id.cb_order_pay_wx);
        mCbOrderPayAli = (CheckBox) findViewById(R.id.cb_order_pay_ali);
        mCbOrderPayWallet = (CheckBox) findViewById(R.id.cb_order_pay_wallet);
        findViewById(R.id.order_pay_wx).setOnClickListener(new WxTabClickListener(this));
        findViewById(R.id.order_pay_ali).setOnClickListener(new AliTabClickListener(this));
        findViewById(R.id.order_pay_wallet).setOnClickListener(new WalletTabClickListener(this));
        mCbOrderPayAli.setOnClickListener(new AliOptionClickListener(this));
        mCbOrderPayWallet.setOnClickListener(new WalletOptionClickListener(this));
        ((Button) findViewById(R.id.order_pay_button)).setOnClickListener(new PayOptionClickListener(this));
    }

    /**
     * 微信支付：统一下单得到 prepay_id，再向微信发起支付。WXPayEntryActivity receives the answer.
     */
    final void sendPayRequest() {
        // Clears the static pay state held by WXPayEntryActivity before a new attempt starts.
        WXPayEntryActivity.payState = 0;
        String nonceStr = WxUtil.randomNonce();
        String body = "订单支付"; // 商品描述
        String attach = "{'type':'order','order':'" + outTradeNo + "','user':'" + AppUtils.getUser(this).getID() + "'}";
        // A new merchant trade number for each attempt, "wtb" plus the current milliseconds; the
        // order's own id travels in attach instead.
        String tradeNo = "wtb" + new Date().getTime();
        // Fee in fen. For orderPrice "12.5": 12.5 * 100 = 1250.0, rounded to 1250. The rounding
        // also absorbs float error, for example 19.99 * 100 = 1998.9999999999998 becomes 1999. A
        // non-numeric price throws NumberFormatException.
        String totalFee = String.valueOf(Math.round(Double.valueOf(orderPrice) * 100)); // 标价金额(分)
        String spbillIp = WxUtil.getLocalIpAddress();
        // Keys are joined in ascending ASCII order, as WeChat Pay signing requires, and each value
        // must equal the one in the XML below; a changed field must change in both strings.
        String sign = WxUtil.buildSignature("utf-8", "appid=" + appId + "&attach=" + attach + "&body=" + body
                + "&mch_id=" + partnerId + "&nonce_str=" + nonceStr + "&notify_url=" + notifyUrl
                + "&out_trade_no=" + tradeNo + "&spbill_create_ip=" + spbillIp + "&total_fee=" + totalFee
                + "&trade_type=APP");
        String orderXml = "<xml><appid>" + appId + "</appid><attach>" + attach + "</attach><body>" + body
                + "</body><mch_id>" + partnerId + "</mch_id><nonce_str>" + nonceStr + "</nonce_str><notify_url>"
                + notifyUrl + "</notify_url><out_trade_no>" + tradeNo + "</out_trade_no><total_fee>" + totalFee
                + "</total_fee><trade_type>APP</trade_type><spbill_create_ip>" + spbillIp
                + "</spbill_create_ip><sign>" + sign + "</sign></xml>";
        OkHttpUtils.postString().content(orderXml).url(unifiedOrderUrl).build()
                .execute(new PrepayOrderCallback(this));
    }

    /**
     * Sends the pay request for the prepay id the unified order returned.
     */
    final void sendPayReq(String prepayId) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // The nonce and timestamp are stored on req first and then reused in the string below, so
        // the signed values match the ones sent.
        req.nonceStr = WxUtil.randomNonce();
        req.timeStamp = String.valueOf(WxUtil.currentTimeSeconds());
        req.packageValue = "Sign=WXPay";
        // Keys are again in ASCII order, using the client request's names: noncestr, package,
        // partnerid, prepayid and timestamp.
        req.sign = WxUtil.buildSignature("utf-8", "appid=" + appId + "&noncestr=" + req.nonceStr
                + "&package=Sign=WXPay&partnerid=" + partnerId + "&prepayid=" + prepayId
                + "&timestamp=" + req.timeStamp);
        wxApi.sendReq(req);
        progressDialog.dismiss();
    }

    /**
     * 免密支付：直接从钱包付款。
     */
    final void submitOrder() {
        progressDialog.setMessage("正在支付");
        progressDialog.show();
        String url = ApiUrls.walletPaymentUrl();
        // For user 7, order 42 and price 12.5 this gives {user:{iD:7},order:{iD:42,price:12.5}},
        // with the values unquoted.
        String param = "{user:{iD:" + AppUtils.getUser(this).getID() + "},order:{iD:" + outTradeNo + ",price:" + orderPrice + "}}";
        Log.i(TAG, url + "?param=" + param);
        OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(this)).addParams("param", param).build()
                .execute(new OrderPaymentCallback(this));
    }

    /**
     * 投诉订单的另一方。
     */
    final void submitReport() {
        String url = ApiUrls.reportUserUrl();
        String param = "{user:{iD:" + AppUtils.getUser(this).getID() + "},order:{iD:" + outTradeNo + "}}";
        OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(this)).addParams("param", param).build()
                .execute(new PayStringCallback(this));
    }
}
