/*
 * Second step of changing the phone number. onCreate reads the "phone" extra, sets up the views
 * and listeners, and sends a verification code right away. sendCode starts a 60-second countdown
 * and posts the user and the new number; it does nothing while isCounting is true. submitCode
 * shows a loading overlay and posts the typed code with the number, and the reply goes to
 * PhoneBindCallback. parseUser turns the "data" object of a response into a User, and
 * runInBackground starts a thread for UserParseRunnable. onDestroy cancels both requests if they
 * exist.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;

import org.json.JSONException;
import org.json.JSONObject;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.UserManager;

public class PhoneEditSecondActivity extends BaseActivity implements PersonalAppBar.BackClickListener {

    //单例
    static UserDao userDao;
    /**
     * Static, so every instance of this screen shares the last manager and DAO set up by initDao.
     */
    private static UserManager daoManager;

    //控件
    private PersonalAppBar appBar;
    private TextView phoneNumText;
    EditText codeEdit;
    Button codeButton;
    Button submitButton;

    //参数
    String phone;
    /**
     * Guard read by sendCode; this class only sets it at declaration, so PhoneEditCountDownTimer
     * or the click listener must change it for resends to be blocked.
     */
    boolean isCounting = false;
    private Context context;
    InputMethodManager inputMethodManager;

    //请求
    RequestCall submitRequest;
    private RequestCall sendCodeRequest;

    User user;
    private Information information;

    /**
     * Runs 60000 ms with a tick every 1000 ms, which gives 60 ticks before it finishes.
     */
    private CountDownTimer countDownTimer = new PhoneEditCountDownTimer(this, 60000L, 1000L);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        setContentView(R.layout.activity_edit_phone_second);
        // Must be read before findViews, which masks this value for display.
        phone = getIntent().getStringExtra("phone");
        initDao();
        findViews();
        setListeners();
        // The code is requested as soon as the screen opens, with no button press.
        sendCode();
    }

    private void initDao() {
        daoManager = UserManager.getInstance(this);
        userDao = daoManager.getUserDao();
    }


    private void setListeners() {
        appBar.setBackListener(this);
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));
        codeButton.setOnClickListener(new PhoneSecondBackListener(this));
        submitButton.setOnClickListener(new PhoneNextClickListener(this));
    }

    private void findViews() {
        appBar = (PersonalAppBar) findViewById(R.id.app_bar);
        this.phoneNumText = (TextView) findViewById(R.id.phone_num_tv);
        codeEdit = (EditText) findViewById(R.id.phone_edit_code_edittext);
        codeButton = (Button) findViewById(R.id.phone_edit_getcode_textview);
        submitButton = (Button) findViewById(R.id.phone_edit_submit_button);
        // Shows the first three and last four digits, for example "13812345678" becomes
        // "138****5678"; a number shorter than 11 characters throws
        // StringIndexOutOfBoundsException here.
        String temp = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        phoneNumText.setText("验证码已发送至手机：" + temp);
        // Stays disabled until CodeTextWatcher reacts to typed input.
        submitButton.setEnabled(false);
    }


    /**
     * 发送验证码
     */
    public void sendCode() {
        if (!isCounting) {
            // The countdown starts before the request is built, so a resend is blocked even if the
            // request later fails.
            countDownTimer.start();
            //发送请求
            String url = ApiUrls.getChangeMobileCodeUrl();
            // The mobile number is quoted here, while the account value is inserted as is.
            String param = "{'user':{'ID':" + user.getID() + ",'account':" + user.getAccount() + "},'mobile':'" + phone + "'}";
            sendCodeRequest = OkHttpUtils.post()
                    .url(url)
                    .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                    .addParams("param", param)
                    .tag(this)
                    .build();

            sendCodeRequest.execute(new PhoneSecondCallback(this));
        }
    }




    /**
     * 提交验证码
     */
    final void submitCode() {
        //发送请求
        com.kaopiz.kprogresshud.KProgressHUD progressDialog = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        // Closing the overlay reports back to this activity through PhoneDialogCancelListener.
        progressDialog.setmOnDismissListener(new PhoneDialogCancelListener(this));
        progressDialog.show();
        String url = ApiUrls.changeMobileNumberUrl();
        // The code and mobile values go in unquoted, taken as typed and as received from the
        // extra.
        String param = "{'user':{'iD':" + user.getID() + "},'code':" + codeEdit.getText().toString() + ",'mobile':" + phone + "}";
        submitRequest = OkHttpUtils.post()
                .url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param)
                .tag(this)
                .build();

        submitRequest.execute(new PhoneBindCallback(this, progressDialog));

    }


    /**
     * Reads the "data" object from the response, writes it back out as a string, and maps that
     * string onto User with fastjson; returns null if the response is not a JSON object or has no
     * "data" object.
     */
    private User parseUser(String response) {
        User user = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject jsonObjectUser = jsonObject.getJSONObject("data");
            String userData = jsonObjectUser.toString();
            user = JSON.parseObject(userData, User.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return user;
    }

    /**
     * Each call starts a fresh thread with no reference kept, so the thread cannot be cancelled
     * from here.
     */
    final void runInBackground() {
        Thread runnable = new Thread(new UserParseRunnable(this));
        runnable.start();
    }

    @Override
    public void checkNetwork() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (submitRequest != null) {
            submitRequest.cancel();
        }
        if (sendCodeRequest != null) {
            sendCodeRequest.cancel();
        }
    }
}
