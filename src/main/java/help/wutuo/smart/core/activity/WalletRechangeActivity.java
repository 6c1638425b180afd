/*
 * Tops up the wallet through WeChat Pay. requestPrepayOrder builds and signs an XML order from the
 * entered amount and posts it to the unified-order address, handing its callback this activity.
 * parseOrderResponse reads the reply into a WxBean and then calls sendPayRequest. sendPayRequest
 * signs a PayReq built from the prepay id and passes it to the WeChat API. sendPayRequest also
 * dismisses the HUD, so showLoading must have run first. The merchant values are fixed fields,
 * while the nonce and client IP are captured when the activity is constructed.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Xml;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.R;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DecimalInputFilter;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.http.IpAddressUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.wxpay.Md5Util;
import help.wutuo.smart.core.wxpay.WxBean;
import help.wutuo.smart.core.wxpay.WxUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Date;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 充值页面
 */

public class WalletRechangeActivity extends BaseActivity {

	@BindView(R.id.app_bar)
	PersonalAppBar appBar;
	@BindView(R.id.rechange_num)
	EditText rechangeNum;
	@BindView(R.id.rechange_button)
	Button rechangeButton;
	Context context;

	// 微信支付相关参数
	IWXAPI wxApi;

	String appId = "YOUR_WECHAT_APP_ID"; // 微信分配的公众账号ID
	private String partnerId = "YOUR_WECHAT_MCH_ID";// 微信支付分配的商户号
	/**
	 * Public static and replaced on every requestPrepayOrder call, so it always holds the most
	 * recent order number.
	 */
	public static String outTradeNo;// 商户订单号
	/**
	 * Generated once per activity instance and reused by every order this instance sends;
	 * sendPayRequest uses a separate fresh nonce.
	 */
	private String nonceStr = WxUtil.randomNonce(); // 随机字符串
	private String body = "余额充值"; // 商品描述
	private String attach;// 附加数据
	/**
	 * Goes into both the XML and the signature, so it must hold the amount before
	 * requestPrepayOrder runs; nothing in this class assigns it.
	 */
	String totalFee; // 标价金额
	private String spbillIp = IpAddressUtils.getIpAddress(true); // 终端IP

	private String notifyUrl = "http://203.0.113.10/PayService/Order/Interface/V1/PaymentNotify"; // 通知地址

	private String tradeType = "APP"; // 交易类型

	/**
	 * Built during construction from the WX_PAY string resource, so the application context must
	 * already be available at that point.
	 */
	private String unifiedOrderUrl = "http://" + MyApplication.getContext().getResources().getString(R.string.WX_PAY) + "/pay/unifiedorder";// 统一下单地址

	private WxBean orderResponse = null;

	/** 进度条 */
	private KProgressHUD progressDialog;
	InputMethodManager inputMethodManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wallet_rachange);
		ButterKnife.bind(this);
		SoftKeyboardHelper.requestFocusDelayed(rechangeNum);
		context = this;
		// Registered with the same appId that both signatures use; sendPayRequest sends through
		// this instance.
		wxApi = WXAPIFactory.createWXAPI(this, appId);
		initViews();
	}

	private void initViews() {
		rechangeButton.setEnabled(true);
		appBar.setBackListener(new WalletRechangeBackListener(this));

		// setFilters replaces any filters already on the field with this single one.
		DecimalInputFilter lengthFilter = new DecimalInputFilter(9);
		rechangeNum.setFilters(new InputFilter[] { lengthFilter });
		rechangeNum.setFocusable(true);
		rechangeNum.setFocusableInTouchMode(true);
		rechangeNum.requestFocus();

		SoftKeyboardHelper.showKeyboard(context, rechangeNum);
		rechangeButton.setOnClickListener(new RechargeSubmitListener(this));

	}

	///////////////////////////////////////////////////////////////////////////
	// Network
	///////////////////////////////////////////////////////////////////////////

	public void requestPrepayOrder() {
		// The order number is wtb followed by the current time in milliseconds, so two orders
		// placed in the same millisecond would share it.
		outTradeNo = "wtb" + String.valueOf(new Date().getTime());
		// The amount text goes through Double.valueOf, so 12 becomes '12.0', and an empty or
		// non-numeric field throws NumberFormatException. For user 7 the result is
		// {'type':'cerdit','money':'12.0','user':'7'}.
		attach =  "{" + "'type':" + "'cerdit'," + "'money':" + "'" + Double.valueOf(rechangeNum.getText().toString()) + "'," + "'user':" + "'" + AppUtils.getUser(this).getID() + "'"+ "}";
		String myAppId = "<appid>" + appId + "</appid>";
		String myAttach = "<attach>"   + attach +   "</attach>";
		String myBody = "<body>" + body + "</body>";
		String myMchId = "<mch_id>" + partnerId + "</mch_id>";
		String myNonceStr = "<nonce_str>" + nonceStr + "</nonce_str>";
		String myNotifyUrl = "<notify_url>" + notifyUrl + "</notify_url>";
		String myOutTradeNo = "<out_trade_no>" + outTradeNo + "</out_trade_no>";
		String myTotalFee = "<total_fee>" + totalFee + "</total_fee>"; // 标价金额
		String myTradeType = "<trade_type>" + tradeType + "</trade_type>";
		String mySpbillIP = "<spbill_create_ip>" + spbillIp + "</spbill_create_ip>";
		// Lists the same fields as the XML but with keys in ascending ASCII order, joined by &,
		// with the key appended last. A field added to the XML must also be added here in its
		// sorted place, or the signature will not match.
		String sign1 = "appid=" + appId + "&attach=" + attach + "&body=" + body + "&mch_id=" + partnerId + "&nonce_str=" + nonceStr + "&notify_url=" + notifyUrl + "&out_trade_no=" + outTradeNo + "&spbill_create_ip=" + spbillIp + "&total_fee=" + totalFee + "&trade_type=" + tradeType + "&key=YOUR_WECHAT_PAY_API_KEY";
		// The MD5 of that string in UTF-8, upper-cased, goes into the sign element.
		String sign = Md5Util.md5(sign1, "utf-8").toUpperCase();
		String mySign = "<sign>" + sign + "</sign>";
		String orderXmlInfo = "<xml>" + myAppId + myAttach + myBody + myMchId + myNonceStr + myNotifyUrl + myOutTradeNo + myTotalFee + myTradeType + mySpbillIP + mySign + "</xml>";
		OkHttpUtils
				.postString()
				.content(orderXmlInfo)
				.url(unifiedOrderUrl)
				.build()
				.execute(new RechargeResultCallback(this));
	}

	/**
	 * Reads the reply with a pull parser. getEventType starts at START_DOCUMENT, so a fresh WxBean
	 * exists before any tag is seen. The text of each listed tag is copied into the bean, and
	 * unknown tags are skipped.
	 */
	public void parseOrderResponse(String response) {
		ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(response.getBytes());
		XmlPullParser pullParser = Xml.newPullParser();
		try {
			pullParser.setInput(tInputStringStream, "UTF-8");
			int eventCode = pullParser.getEventType();
			while (eventCode != XmlPullParser.END_DOCUMENT) {
				switch (eventCode) {
					case XmlPullParser.START_DOCUMENT:
						orderResponse = new WxBean();
						break;
					case XmlPullParser.START_TAG:
						if (pullParser.getName().equals("return_code")) {
							// next() moves onto the tag's text so that getText returns its
							// content. The loop's own next() at the bottom then moves past it, so
							// the value assigned to eventCode here is overwritten.
							eventCode = pullParser.next();
							orderResponse.setReturnCode(pullParser.getText());
						} else if (pullParser.getName().equals("return_msg")) {
							eventCode = pullParser.next();
							orderResponse.setReturnMsg(pullParser.getText());
						} else if (pullParser.getName().equals("appid")) {
							eventCode = pullParser.next();
							orderResponse.setAppid(pullParser.getText());
						} else if (pullParser.getName().equals("mch_id")) {
							eventCode = pullParser.next();
							orderResponse.setMchId(pullParser.getText());
						} else if (pullParser.getName().equals("nonce_str")) {
							eventCode = pullParser.next();
							orderResponse.setNonceStr(pullParser.getText());
						} else if (pullParser.getName().equals("sign")) {
							eventCode = pullParser.next();
							orderResponse.setSign(pullParser.getText());
						} else if (pullParser.getName().equals("result_code")) {
							eventCode = pullParser.next();
							orderResponse.setResultCode(pullParser.getText());
						} else if (pullParser.getName().equals("prepay_id")) {
							eventCode = pullParser.next();
							orderResponse.setPrepayId(pullParser.getText());
						} else if (pullParser.getName().equals("trade_type")) {
							eventCode = pullParser.next();
							orderResponse.setTradeType(pullParser.getText());
						}
						break;
					case XmlPullParser.END_TAG:
						break;
					case XmlPullParser.END_DOCUMENT:
						break;
				}
				eventCode = pullParser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// This runs even after a parse error, so sendPayRequest may receive a bean with no
			// prepay id.
			if (response != null) {
				// 生成PrepayId后发起支付
				sendPayRequest();
			}
		}
	}

	private void sendPayRequest() {
		PayReq req = new PayReq();
		String mPrepayId = orderResponse.getPrepayId();
		String nonce = WxUtil.randomNonce();
		// The millisecond time as text has 13 digits; keeping the first 10 gives whole seconds, so
		// 1234567890123 becomes 1234567890.
		String timeStamp = String.valueOf(new Date().getTime()).substring(0, 10);

		req.appId = appId;
		req.partnerId = partnerId;
		req.prepayId = mPrepayId;
		req.nonceStr = nonce;
		req.timeStamp = timeStamp;
		req.packageValue = "Sign=WXPay";
		// A second signature over the client request fields, again with keys in sorted order and
		// the key last; package is the fixed Sign=WXPay value also set above.
		String sign2 = "appid=" + appId + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partnerId + "&prepayid=" + mPrepayId + "&timestamp=" + timeStamp + "&key=YOUR_WECHAT_PAY_API_KEY";
		req.sign = Md5Util.md5(sign2, "utf-8").toUpperCase();

		wxApi.sendReq(req);
		// Dismisses the HUD created by showLoading, so showLoading must run before the reply
		// arrives.
		progressDialog.dismiss();
	}

	final void startBackgroundTask() {
		// Runs SubmitRunnable on a new plain thread rather than on the UI thread.
		Thread thread = new Thread(new SubmitRunnable(this));
		thread.start();
	}

	final void showLoading() {
		// Each call makes a new HUD and overwrites the field, so sendPayRequest dismisses only the
		// latest one.
		progressDialog = DialogUtil.createLoadingHud(this, "加载中");
		progressDialog.show();
	}
}
