/*
 * Collects the wallet payment password for an order whose id and amount arrive as intent extras.
 * initView loads the balance id, session token and user id, then sets a listener object bound to
 * this activity on the password view. submitPayment sends the MD5 hash of the entered password for
 * verification. submitOrder shows a progress dialog and posts the payment. Each request reports to
 * its own callback object.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zhy.http.okhttp.OkHttpUtils;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.wallet.PasswordView;
import help.wutuo.smart.core.wxpay.Md5Util;

public class WalletPayActivity extends BaseActivity {
	private long balanceId;
	Context context;
	static final String TAG = WalletPayActivity.class.getSimpleName();
	@BindView(R.id.pwd_view)
	PasswordView mPwdView;// 自定义PasswordView
	private long userId;
	private String token;
	private String orderId;
	private String orderMoney;
	SweetAlertDialog progressDialog;
	private PersonalAppBar titleBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallet_pay_pop_enter_password);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		// Both extras are kept as strings and later pasted unchanged into the order JSON; if an
		// extra is absent, the text null appears there instead.
		orderId = intent.getStringExtra("orderid");
		orderMoney = intent.getStringExtra("ordermoney");
		context = this;
		initView();

	}

	private void initView() {
		balanceId = AppUtils.getBalanceId(context);
		token = AppUtils.getSessionId(context);
		userId = AppUtils.getUser(context).getID();
		// Created once here but only shown by submitOrder.
		progressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
		titleBar = (PersonalAppBar) findViewById(R.id.tb_wallet_bar);
		titleBar.setBackListener(new WalletPayBackListener(this));
		
		mPwdView.setOnFinishInput(new WalletPayResultListener(this));// 设置密码输入完成监听

	}

	final void submitPayment(String password) {
		String md5PassWord = Md5Util.md5(password,"utf-8");
		String url = ApiUrls.verifyPayPasswordUrl();
		// With userId 7 and balanceId 3 this yields
		// {user:{iD:'7'},balance:{iD:'3',payPassWord:'<hash>'}}, with the IDs quoted as strings.
		String param = "{user:{iD:'" + userId + "'},balance:{iD:'" + balanceId + "',payPassWord:'" + md5PassWord + "'}}";
		
		Log.i(TAG, url);
		OkHttpUtils.post().url(url).addParams("token", token).addParams("param", param).build()
				.execute(new WalletPasswordCheckCallback(this));

	}

	final void submitOrder() {
		progressDialog.setTitleText("正在支付");
		progressDialog.show();
		String url = ApiUrls.walletPaymentUrl();
		// Unlike the verification call, these values are unquoted: order 12 costing 9.90 gives
		// {user:{iD:7},order:{iD:12,price:9.90}}.
		String param = "{user:{iD:" + userId + "},order:{iD:" + orderId + ",price:" + orderMoney + "}}";
		Log.i(TAG, url + "?param=" + param);
		OkHttpUtils.post().url(url).addParams("token", token).addParams("param", param).build()
				.execute(new WalletPayOrderCallback(this));
	}

}
