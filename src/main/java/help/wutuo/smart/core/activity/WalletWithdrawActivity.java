/*
 * Screen for withdrawing money from the wallet Balance passed in the launching intent. It shows
 * the balance, restricts the amount field with a decimal filter and opens the keyboard. Submitting
 * checks that the amount is not empty, at least 20 and not above the balance, then posts a
 * withdrawal request under a progress dialog. A second path applies the same range checks, opens a
 * pay-password popup and sends the password's MD5 to a check endpoint. Listener classes call back
 * into these package-private methods. Destroying the screen resets the stored wrong-password count
 * and cancels pending requests.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;
import com.loopj.android.http.RequestParams;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DecimalInputFilter;
import help.wutuo.smart.core.http.NetRequest;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.wxpay.Md5Util;
import help.wutuo.smart.model.Balance;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

public class WalletWithdrawActivity extends BaseActivity implements PersonalAppBar.BackClickListener {

    private PersonalAppBar appBar;
    private TextView withdrawAllText;
    private TextView balanceText,tipText;
    private LinearLayout withdrawAllLayout;
    private Button submitButton;

    /**
     * Package-private so the listener classes built with this activity can reach the amount field.
     */
    EditText amountInput;

    /**
     * Read from the "data" intent extra in onCreate; it must be present, because initViews and
     * every validation call getMoney on it.
     */
    Balance balance;
    private User user;
    Information information;

    /**
     * Assigned anew each time showPasswordPopup passes validation; passwordView belongs to that
     * popup's layout.
     */
    PopupWindow popupWindow;
    GridPasswordView passwordView;
    /**
     * Static, and reassigned on every valid submit; the same dialog is handed to NetRequest along
     * with the request.
     */
    static ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_get);
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        // Balance is read before bindViews and initViews because initViews immediately shows its
        // money value.
        balance = (Balance) getIntent().getSerializableExtra("data");

        bindViews();
        initViews();


    }

    private void bindViews(){
        appBar = (PersonalAppBar)findViewById(R.id.wallet_take_bar);
        amountInput = (EditText)findViewById(R.id.wallet_get_num);
        withdrawAllText = (TextView)findViewById(R.id.wallet_get_all_tv);
        balanceText = (TextView)findViewById(R.id.wallet_get_balance_num);
        submitButton = (Button)findViewById(R.id.wallet_get_button);
        tipText = (TextView)findViewById(R.id.wallet_tip);
        withdrawAllLayout = (LinearLayout)findViewById(R.id.wallet_get_all);
    }

    private void initViews(){
        appBar.setBackListener(this);
        balanceText.setText(balance.getMoney()+"");
        withdrawAllText.setOnClickListener(new WithdrawFillListener(this));
        submitButton.setOnClickListener(new WithdrawSubmitListener(this));
        // Replaces any existing filters on the amount field with this single DecimalInputFilter.
        DecimalInputFilter dif=new DecimalInputFilter(9);
        amountInput.setFilters(new InputFilter[] {dif});

        // Focus is granted and requested before SoftKeyboardHelper runs, so the keyboard opens on
        // the amount field.
        amountInput.setFocusable(true);
        amountInput.setFocusableInTouchMode(true);
        amountInput.requestFocus();

        SoftKeyboardHelper.showKeyboard(context, amountInput);
    }

    /**
     * Overrides BaseActivity's network hook by simply closing this screen.
     */
    @Override
    public void checkNetwork() {
        finish();
    }

    /**
     * 提交提现申请
     */
    final void submitWithdraw(){
        String string = amountInput.getText().toString();
        // An empty field and a lone "." are rejected before parsing, because Double.parseDouble
        // throws on both.
        if ("".equals(amountInput.getText().toString())) {
            Toast.makeText(context,"输入金额不能为空", Toast.LENGTH_SHORT).show();
        }else if (string.equals(".")){
            Toast.makeText(context,R.string.wallet_withdraw_min_money,Toast.LENGTH_SHORT).show();
        }else {
            // Examples: "19.99" is below the minimum; "20" with a balance of 15 is too much; "20"
            // with a balance of 50 sends the request.
            double wddouble = Double.parseDouble(string);
            if (wddouble < 20){
                Toast.makeText(context,R.string.wallet_withdraw_min_money,Toast.LENGTH_SHORT).show();
            }else if (wddouble > balance.getMoney()){
                Toast.makeText(context,R.string.wallet_withdraw_money_not_enough,Toast.LENGTH_SHORT).show();
            } else {
                progressDialog = ProgressDialog.show(this, "获取信息", "正在获取信息请稍后...");
                AppUtils.bindCancelOnBack(progressDialog);
                String url = ApiUrls.withdrawUrl();
                RequestParams requestParams = new RequestParams();
                requestParams.add("token", AppUtils.getSessionId(WalletWithdrawActivity.this));
                // Built by string concatenation, with money as the double's text, e.g. user 7
                // withdrawing "20" sends {'user':{'ID':7},money:20.0}.
                String param = "{'user':{'ID':" + user.getID() + "},money:" + wddouble + "}";
                requestParams.add("param", param);
                Log.d("bbbb", param+"");
                NetRequest.getWithParamsAndDialog(url, requestParams, WalletWithdrawActivity.this, new WalletWithdrawHttpHandler(WalletWithdrawActivity.this),progressDialog);
            }
        }
    }

    void onPasswordBytes(byte[] password){

    }

    /**
     * 显示密码输入框
     */
    final void showPasswordPopup(){
        // Uses the same range checks as submitWithdraw, but opens the password popup instead of
        // sending a request.
        String string = amountInput.getText().toString();
        if (string.equals(".")) {
            Toast.makeText(context, R.string.wallet_withdraw_min_money, Toast.LENGTH_SHORT).show();
        } else {
            double wddouble = Double.parseDouble(string);
            if (wddouble < 20) {
                Toast.makeText(context, R.string.wallet_withdraw_min_money, Toast.LENGTH_SHORT).show();
            } else if (wddouble > balance.getMoney()) {
                Toast.makeText(context, R.string.wallet_withdraw_money_not_enough, Toast.LENGTH_SHORT).show();
            } else {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.windows_pay_password, null);
                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the activity window to 0.40 alpha with FLAG_DIM_BEHIND while the popup is
                // shown.
                lp.alpha = 0.40f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                popupWindow.setTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setAnimationStyle(R.style.mypopwindow_qr_code_anim_style);  //动画效果
                // On older Android versions a PopupWindow only dismisses on outside touches when
                // it has a background, hence the empty BitmapDrawable.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());  //点击空白处时，隐藏掉pop窗口
                popupWindow.setOutsideTouchable(true);
                // Places the popup 60dp below the top edge, e.g. 180px on a 3x-density screen.
                int height = AppUtils.dpToPx(this, 60);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, height);
                popupWindow.update();

                TextView priceText = (TextView) layout.findViewById(R.id.windows_password_num);
                // Shows the raw input text, so "20" appears as ￥20 rather than the parsed 20.0.
                priceText.setText("￥" + amountInput.getText().toString());

                ImageView backImage = (ImageView) layout.findViewById(R.id.windows_password_back);
                backImage.setOnClickListener(new WithdrawDismissListener(this));

                passwordView = (GridPasswordView) layout.findViewById(R.id.windows_password_view);
                passwordView.setOnPasswordChangedListener(new WithdrawPasswordListener(this));
                // The dismiss listener is attached last, after the popup and its views are wired.
                popupWindow.setOnDismissListener(new WithdrawPopupDismissListener(this));
            }
        }
    }

    /**
     * 显示输入密码错误提示框
     */
    final void showPasswordErrorDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Log.d("aaaa", "showErrorTip: " + AppUtils.getCatchCount(this));
        // The count is read through AppUtils: values 0 to 3 show the retry message, and 4 or more
        // show the lockout message.
        if (AppUtils.getCatchCount(this) >= 4 ){
            builder.setMessage("支付密码输入错误过多账户已被锁定，请点击忘记密码进行找回，或5分钟后重试");
        } else {
            builder.setMessage("支付密码输入错误，请重试或点击忘记密码进行找回");
        }
        // Not cancelable, so the user must choose either the forgot-password path or retry.
        builder.setCancelable(false);
        builder.setPositiveButton("忘记密码", new WithdrawPasswordSetListener(this));
        builder.setNegativeButton("重试", new WithdrawConfirmListener(this));
        builder.show();
    }

    /**
     * Despite its name, this posts to the pay-password check endpoint with no progress dialog; the
     * reply goes to WalletWithdrawApiCallback.
     */
    public void requestWithdraw(String password){
        String url = ApiUrls.checkPayPasswordUrl();
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", AppUtils.getSessionId(WalletWithdrawActivity.this));
        // Only the Md5Util digest of the password, taken as UTF-8, is placed in the param; the IDs
        // are quoted as strings here, unlike in submitWithdraw.
        String param = "{'user':{'ID':'"+user.getID()+"'},'balance':{'ID':'"+balance.getiD()+"','PayPassWord':'"+ Md5Util.md5(password,"utf-8")+"'}}";
        requestParams.put("param",param);
        NetRequest.getWithParams(url,requestParams,WalletWithdrawActivity.this,new WalletWithdrawApiCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the wrong-password count so the next visit to this screen starts from zero.
        AppUtils.setCatchCount(this,0);
        AppUtils.cancelRequests();
    }
}
