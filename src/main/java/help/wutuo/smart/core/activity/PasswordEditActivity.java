/*
 * Sets a payment password in stages, with step and subStep selecting what updateStepView shows.
 * onCreate binds and finds the views, attaches listeners, draws the first stage and requests a
 * verification code while a 60-second timer runs. checkPassword sends the typed code for
 * verification, and submitPassword posts the MD5 of firstPassword with the user and balance ids.
 * Results go to callback objects that receive this activity, and onDestroy cancels the held
 * request calls.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.view.EditPasswordView;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.wxpay.Md5Util;

/**
 * 修改或设置密码
 */

public class PasswordEditActivity extends BaseActivity  implements PersonalAppBar.BackClickListener {

    private static final String TAG = "PasswordEditActivity";
    EditPasswordView editPasswordView;
    private TextView tipView;
    private PersonalAppBar appBar;
    Button submitButton;
    @BindView(R.id.password_tip)
    TextView passwordTip;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_check)
    Button passwordCheck;
    @BindView(R.id.password_next)
    Button passwordNext;
    @BindView(R.id.password_first)
    LinearLayout passwordFirst;

    /**
     * Index 0 is the prompt for the first password entry (subStep 2) and index 1 the prompt for
     * the confirmation entry (subStep 3).
     */
    private String[] tips = new String[]{"请输入支付密码", "请再次填写支付密码"};
    /**
     * step selects the flow and subStep the stage within it. updateStepView only renders step 1,
     * and its subStep 1 is the code stage, 2 the first entry and 3 the confirmation with the
     * submit button.
     */
    int step = 1;
    int subStep = 1;
    /**
     * requestVerifyCode does nothing while this is true, so neither the timer nor the code request
     * starts.
     */
    boolean codeRequested = false;
    String firstPassword;
    /**
     * Runs 60000 ms in total and ticks every 1000 ms, which gives 60 ticks to VerifyCodeTimer
     * before it finishes.
     */
    private CountDownTimer countDownTimer = new VerifyCodeTimer(this, 60000,
            1000);
    /**
     * Kept as fields so onDestroy can cancel any call still in flight after the screen closes.
     */
    RequestCall checkCall, submitCall;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // The order is fixed: ButterKnife fills passwordEdit, which initViews focuses. initViews
        // then finds appBar, submitButton and editPasswordView, which bindListeners and
        // updateStepView use.
        ButterKnife.bind(this);
        initViews();
        bindListeners();
        updateStepView();
        requestVerifyCode();
    }

    /**
     * 界面的显示隐藏
     */
    final void updateStepView() {
        // Only step 1 has a case, so any other step value leaves the views as they are.
        switch (step) {
            case 1: {
                appBar.setTitle("设置密码");
                switch (subStep) {
                    case 1: {
                        // The account needs at least 11 characters or substring throws. Example:
                        // "12345678901" becomes "123****8901", with characters 0-2 and 7-10 kept.
                        String newAccount = MainActivity.currentUser.getAccount().substring(0, 3) + "****" + MainActivity.currentUser.getAccount().substring(7, 11);
                        passwordTip.setText("验证码已发送至手机：" + newAccount);
                        // Next stays disabled in the code stage until something re-enables it.
                        passwordNext.setEnabled(false);
                        break;
                    }
                    // Hides the code stage and shows the password pad with the first prompt.
                    // Submit stays hidden because nothing is confirmed yet.
                    case 2: {
                        passwordFirst.setVisibility(View.GONE);
                        editPasswordView.setVisibility(View.VISIBLE);
                        tipView.setText(tips[0]);
                        submitButton.setVisibility(View.GONE);
                        break;
                    }
                    // Same layout as stage 2 with the second prompt, and only here does the submit
                    // button become visible.
                    case 3: {
                        passwordFirst.setVisibility(View.GONE);
                        editPasswordView.setVisibility(View.VISIBLE);
                        tipView.setText(tips[1]);
                        submitButton.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }
        }
    }
    public void requestVerifyCode() {
        if (!codeRequested) {
            // The timer starts before the request is sent, so the countdown runs even if the
            // request fails; PasswordErrorCallback receives the response.
            countDownTimer.start();
            String url = ApiUrls.getChangePayPasswordCodeUrl(this);
            OkHttpUtils.get().url(url)
                    .build()
                    .execute(new PasswordErrorCallback(this));
        }
    }

    /**
     * 核对验证码
     */
    public void checkPassword() {
        // The HUD is passed to PasswordResultCallback as well as shown here, giving that callback
        // access to it along with the activity.
        final KProgressHUD progressHud =
                DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new PasswordDismissListener(this));
        progressHud.show();
        // The text of passwordEdit, the code field of stage 1, is what goes into the verification
        // URL.
        String url = ApiUrls.verifyChangePayPasswordCodeUrl(this, passwordEdit.getText().toString());
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new PasswordResultCallback(this,progressHud));

    }
    /**
     * Each listener receives this activity, so clicks, text changes and finished input all report
     * back to the same instance and its step state.
     */
    private void bindListeners() {
        passwordCheck.setOnClickListener(new PasswordEditClickListener(this));
        passwordNext.setOnClickListener(new PasswordCloseClickListener(this));
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        appBar.setBackListener(this);
        submitButton.setOnClickListener(new PasswordNextClickListener(this));
        editPasswordView.setOnFinishInput(new PasswordInputListener(this));
    }

    /**
     * firstPassword must already hold the entered password, because it is hashed below.
     */
    public void submitPassword() {
        final KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new PasswordDialogCancelListener(this));
        progressHud.show();
        Log.d(TAG, "HttpSubmitPassword: " + AppUtils.getBalanceId(this));
        String url = ApiUrls.setPayPasswordUrl();
        // Only the MD5 digest of firstPassword, taken over its UTF-8 bytes, goes into the
        // parameter, next to the current user's ID and the stored balance id.
        String param = "{'user':{'ID':'" + MainActivity.currentUser.getID() + "'},'balance':{'ID':'" + AppUtils.getBalanceId(this) + "','PayPassWord':'" + Md5Util.md5(firstPassword, "utf-8") + "'}}";
        // The token is read through the application instance, and the call is tagged with this
        // activity and kept in submitCall so onDestroy can cancel it.
        submitCall = OkHttpUtils.post().url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();
        submitCall.execute(new PasswordEditCallback(this,progressHud));
    }
    /**
     * These four views are found by id rather than through ButterKnife, so this must run after
     * setContentView.
     */
    private void initViews() {
        editPasswordView = (EditPasswordView) findViewById(R.id.edit_password_view);
        tipView = (TextView) findViewById(R.id.edit_password_tip);
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
        submitButton = (Button) findViewById(R.id.password_submit_button);
        // passwordEdit comes from ButterKnife, which is why bind has to run before this method.
        SoftKeyboardHelper.requestFocusDelayed(passwordEdit);
    }

    @Override
    public void checkNetwork() {
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * step 1 shows set-password wording and any other step shows change-password wording; both
     * system back and checkNetwork end up here.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (step == 1) {
            builder.setTitle("支付密码");
            builder.setMessage("是否退出设置密码界面");
        } else {
            builder.setTitle("修改密码");
            builder.setMessage("是否退出修改密码界面");
        }
        // Being non-cancelable, the dialog can only be closed with one of its two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new PasswordExitDialogListener(this));
        builder.setNegativeButton("取消", new PasswordNoopDialogListener(this));
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The catch count is reset to 0 on every destroy, whether or not the password was saved.
        AppUtils.setCatchCount(this,0);
        if (checkCall!=null){
            checkCall.cancel();
        }
        if (submitCall!=null){
            submitCall.cancel();
        }
    }
    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

}
