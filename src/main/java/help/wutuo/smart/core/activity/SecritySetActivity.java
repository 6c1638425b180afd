/*
 * Presents a security settings screen whose main control is a switch for password-free payment,
 * backed by a locally cached Information record and the server. onCreate reads the cached user and
 * information, sets the switch from the cached ClosePay value and wires listeners. Every onResume
 * hides the content and reloads balance data from the server, passing the loading hud to the
 * callback. The field closePayState holds the wanted switch state; onStop compares it with the
 * cached value and posts it through changeClosePay only when they differ. The pay password is
 * entered in a popup keypad and checked through submitPayPassword, with an error dialog that
 * changes its message after repeated failures.
 */
package help.wutuo.smart.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jungly.gridpasswordview.GridPasswordView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kyleduo.switchbutton.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.PersonalNormalView;
import help.wutuo.smart.core.wxpay.Md5Util;
import help.wutuo.smart.model.Balance;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.UserManager;

/**
 * 安全设置界面
 */
public class SecritySetActivity extends Activity implements PersonalAppBar.BackClickListener {
    Context context;
    /**
     * A UiHandler built around this activity; it is created at field initialisation, before
     * onCreate runs.
     */
    Handler handler = new UiHandler(this);
    GridPasswordView passwordView;

    private RelativeLayout switchRoot;
    private User user;

    SwitchButton closePaySwitch;

    private PersonalAppBar appBar;

    private PersonalNormalView passwordSettingView;

    PopupWindow passwordPopup;
    /**
     * Handles of the three requests this screen issues; only infoCall is cancelled in onDestroy.
     */
    private RequestCall balanceCall;
    RequestCall infoCall;
    Information information;
    RequestCall payCall;
    /**
     * Must be set before submitPayPassword runs, because that method reads its ID.
     */
    Balance balance;
    int closePayState;  //与服务器获得到的值一致用于判断是否由改变
    InformationDao informationDao;
    private InformationManager informationDaoHelper;

    private UserDao userDao;
    private UserManager daoSessionHelper;

    LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secrity_set);
        context = this;
        // Both cached objects must be non-null: refreshClosePaySwitch and every request builder
        // dereference them.
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        bindViews();
        initDaos();
        // Must run after bindViews, since it writes to closePaySwitch.
        refreshClosePaySwitch();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Content is hidden on every resume, including the first, while loadInformation refreshes
        // data from the server.
        rootLayout.setVisibility(View.INVISIBLE);
        loadInformation();
    }

    private void bindViews() {
        rootLayout = (LinearLayout) findViewById(R.id.set_root);
        passwordSettingView = (PersonalNormalView) findViewById(R.id.security_setting_password);
        closePaySwitch = (SwitchButton) findViewById(R.id.switchbutton);
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        switchRoot = (RelativeLayout) findViewById(R.id.switch_root);
    }

    private void refreshClosePaySwitch() {
        // getClosePay is unboxed here, so it must be non-null; 0 leaves the switch off and any
        // other value, such as 1, turns it on, and setCheckedImmediately sets it without the
        // toggle animation.
        closePayState = information.getClosePay();
        if (closePayState == 0) {
            closePaySwitch.setCheckedImmediately(false);
        } else {
            closePaySwitch.setCheckedImmediately(true);
        }
    }

    private void initDaos() {
        //完成数据库操作对象的初始化
        daoSessionHelper = UserManager.getInstance(this);
        userDao = daoSessionHelper.getUserDao();
        informationDaoHelper = InformationManager.getInstance(this);
        informationDao = informationDaoHelper.getInformationDao();
    }


    @Override
    public void onStop() {
        super.onStop();
        // A pending change is sent when the screen stops: a closePayState of 1 against a cached 0
        // sends 1 to the server, and equal values send nothing.
        if (closePayState != information.getClosePay().intValue()) {
            changeClosePay(closePayState);
        }
    }

    /**
     * 给各个控件设置监听
     */
    private void setListeners() {
        appBar.setBackListener(this);
        switchRoot.setOnClickListener(new SwitchRootClickListener(this));
        passwordSettingView.setClickListener(new PasswordEditEntryListener(this), passwordSettingView);
    }


    /**
     * 显示询问是否设置密码对话框
     */
    final void showSetPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SecritySetActivity.this);
        builder.setMessage("开启免密支付需要先设置支付密码，是否进行设置？");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new PasswordEditDialogListener(this));
        builder.setNegativeButton("取消", new SetPasswordCancelListener(this));
        builder.show();
    }

    void changeClosePay(final int payState) {
        // The request is skipped when the wanted state already matches the cache, but the switch
        // is still re-enabled, so a caller that disabled it gets it back either way.
        if (payState == information.getClosePay().intValue()) {
            closePaySwitch.setEnabled(true);
            return;
        }
        final KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new ProgressCancelListener(this));
        progressHud.show();
        String url = ApiUrls.checkSecretPayUrl();
        // The parameter is a hand-built JSON-like string with single quotes and unquoted numeric
        // IDs; for user 7, information 3 and state 1 it reads
        // {'user':{'ID':7},'information':{'ID':3,'ClosePay':1}}.
        String param = "{'user':{'ID':" + user.getID() + "},'information':{'ID':" + information.getID() + ",'ClosePay':" + payState + "}}";
        payCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getInstance())).addParams("param", param).tag(this).build();
        payCall.execute(new PayCloseCallback(this, progressHud, payState));
    }

    /**
     * Back in the app bar finishes the activity, which leads to onStop and its pending ClosePay
     * flush.
     */
    @Override
    public void checkNetwork() {
        finish();
    }

    /**
     * 显示输入密码的Popup
     */
    final void showPasswordPopup() {
        // toggleSoftInput flips the keyboard's current state rather than only hiding it.
        hideKeyboard();
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.pop_password_close_pay, null);
        passwordPopup = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window to 40% behind the popup; the listener set at the end, on
        // dismiss, is the only hook here that runs when the popup closes.
        params.alpha = 0.4f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        passwordPopup.setTouchable(true);
        passwordPopup.setFocusable(true);
        passwordPopup.setAnimationStyle(R.style.mypopwindow_qr_code_anim_style);
        // A non-null background lets outside touches and Back dismiss the popup on older Android
        // versions.
        passwordPopup.setBackgroundDrawable(new BitmapDrawable());
        passwordPopup.setOutsideTouchable(true);
        // Shown at the top of the decor view, 60dp down, converted to pixels for the screen
        // density.
        passwordPopup.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, AppUtils.dpToPx(this, 60));
        passwordPopup.update();
        ImageView backImageView = (ImageView) popupView.findViewById(R.id.windows_password_back);
        backImageView.setOnClickListener(new PopupBackClickListener(this));
        passwordView = (GridPasswordView) popupView.findViewById(R.id.windows_password_view);
        passwordView.setOnPasswordChangedListener(new PayPasswordInputListener(this));
        passwordPopup.setOnDismissListener(new WindowAlphaResetListener(this));
    }


    /**
     * 请求查询支付密码是否正确
     */
    public void submitPayPassword(String password) {
        String url = ApiUrls.checkPayPasswordUrl();
        // The password leaves the device only as Md5Util's digest of its UTF-8 bytes; here the IDs
        // are quoted as strings, unlike in changeClosePay, and balance must already be non-null.
        String param = "{'user':{'ID':'" + user.getID() + "'},'balance':{'ID':'" + balance.getiD() + "','PayPassWord':'" + Md5Util.md5(password, "utf-8") + "'}}";
        balanceCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getInstance())).addParams("param", param).tag(this).build();
        balanceCall.execute(new BalanceCallback(this));
    }

    /**
     * 显示密码错误对话框
     */
    final void showPasswordErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SecritySetActivity.this);
        Log.d("aaaa", "showErrorTip: " + AppUtils.getCatchCount(this));
        // The failure count is kept by AppUtils; at 4 or more the dialog shows the locked-account
        // message, and below 4 it only asks the user to retry.
        if (AppUtils.getCatchCount(this) >= 4) {
            builder.setMessage("支付密码输入错误过多账户已被锁定，请点击忘记密码进行找回，或5分钟后重试");
        } else {
            builder.setMessage("支付密码输入错误，请重试或点击忘记密码进行找回");
        }
        builder.setCancelable(false);
        builder.setPositiveButton("忘记密码", new ForgotPasswordListener(this));
        builder.setNegativeButton("重试", new RetryPasswordListener(this));
        builder.show();
    }

    /**
     * 从服务器加载数据
     */
    private void loadInformation() {
        final KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.show();
        progressHud.setmOnDismissListener(new InfoProgressDismissListener(this));
        String url = ApiUrls.getBalanceUrl();
        // Reads the user again from AppUtils rather than using the field, so the ID comes from
        // whatever is stored at resume time.
        String param = "{'user':{'ID':" + AppUtils.getUser(this).getID() + "}}";
        infoCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getInstance())).addParams("param", param).tag(this).build();
        infoCall.execute(new InfoCallback(this, progressHud));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored failure count is reset when the screen is destroyed, so the next visit starts
        // with the plain retry message.
        AppUtils.setCatchCount(this, 0);
        // Only the info request is cancelled; balance and pay requests issued here are left
        // running.
        if (infoCall != null) {
            infoCall.cancel();
        }

    }

    // 切换软键盘的显示状态
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
