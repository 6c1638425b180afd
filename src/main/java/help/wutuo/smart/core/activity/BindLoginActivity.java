/*
 * Links a WXEntryActivity login to a phone number: the user enters a phone and an SMS code, and
 * these are sent together with the openid, unionid and nickname that WXEntryActivity holds
 * statically. Clicks go through onClick: the code button checks the phone and asks for a code, and
 * the login button sends the bind request to BindLoginCallback. The follow-up steps are
 * package-private methods that callbacks given this activity can call: registering the push
 * device, syncing gender, downloading and uploading the avatar, and loading user info. Most of
 * these requests post the shared token field.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.app.AppGlobals;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.BitmapUtils;
import help.wutuo.smart.core.util.PhoneValidator;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.view.CommonToolBar;
import help.wutuo.smart.model.VerifyCodes;
import help.wutuo.smart.model.WxUserInfo;
import help.wutuo.smart.wxapi.WXEntryActivity;

import java.io.File;
import java.util.UUID;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.UserManager;

public class BindLoginActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = BindLoginActivity.class.getSimpleName();


    /**
     * Phone number used by the code and login requests; onClick checks it with PhoneValidator
     * before asking for a code.
     */
    String phone;

    @BindView(R.id.ctv_wxlogin_bar)
    CommonToolBar mCtvWxloginBar;

    @BindView(R.id.et_wxlogin_user)
    EditText mEtWxloginUser;

    @BindView(R.id.et_wxlogin_code)
    EditText mEtWxloginCode;

    @BindView(R.id.btn_wxlogin_code)
    Button mBtnWxloginCode;

    @BindView(R.id.rl_wxlogin)
    RelativeLayout mRlWxlogin;


    @BindView(R.id.btn_bind_login)
    Button mBtnBindLogin;
    private UserManager daoSession;
    private InformationManager informationSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("cccc", "" + this.getTaskId());
        setContentView(R.layout.activity_bind_login);
        // Must follow setContentView so the annotated fields can be found in the layout, and must
        // precede initViews, which uses them.
        ButterKnife.bind(this);
        initViews();

    }

    String pendingValue;

    private void initViews() {
        // Both manager singletons are obtained here, so userDao and informationDao are ready
        // before any callback runs.
        daoSession = UserManager.getInstance(this);
        userDao = daoSession.getUserDao();
        informationSession = InformationManager.getInstance(this);
        informationDao = informationSession.getInformationDao();
        mBtnWxloginCode.setOnClickListener(this);
        mBtnBindLogin.setOnClickListener(this);
        mCtvWxloginBar.setToolBarOnclickLisener(new BindLoginToolBarListener(this));


        // When no phone is set, the field is filled from the cached value. Passing phone into
        // getCachedPhone stores it only when the cache is empty.
        if (TextUtils.isEmpty(phone)) {
            String phoneCatch = getCachedPhone(phone);
            mEtWxloginUser.setText(phoneCatch);
        }
        // The watcher is added after setText, so filling in the cached value does not pass through
        // it.
        mEtWxloginUser.addTextChangedListener(new PhoneTextWatcher(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wxlogin_code:

                // An invalid number only shows a toast; no request is sent.
                if (!PhoneValidator.isValid(phone)) {
                    Toast.makeText(context, getResources().getString(R.string.phoneError), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    requestVerifyCode();
                }
                break;
            case R.id.btn_bind_login:
                // The keyboard is hidden right after the request is queued, since the request runs
                // asynchronously.
                login();
                SoftKeyboardHelper.hideKeyboardFromView(context, mEtWxloginCode);
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        String url = ApiUrls.getMobileBindCodeUrl(phone);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new VerifyCodeCallback(this));
    }

    User user;

    /**
     * 登录模块
     */
    private void login() {
        // The dialog is built but not shown here; onPause dismisses it if something has shown it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("登录");
        progressDialog.setMessage("正在登录...");

        String verificationCode = mEtWxloginCode.getText().toString();
        // Reads static state from WXEntryActivity, so this must run after accessToken and userInfo
        // have been filled there.
        String openId = WXEntryActivity.accessToken.getOpenid();
        String unionId = WXEntryActivity.accessToken.getUnionid();
        String nickname = WXEntryActivity.userInfo.getNickname();
        String url = ApiUrls.wechatBindMobileLoginUrl(phone, verificationCode, openId, unionId, nickname);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new BindLoginCallback(this));

    }


    /**
     * Returns the cached phone, or an empty string when none is stored. When the cache is empty it
     * also writes the given phone under the same key with commit, which writes synchronously.
     */
    private String getCachedPhone(String phone) {
        SharedPreferences sharedPreferences = getSharedPreferences("WTBCatch", Context.MODE_PRIVATE);
        String phoneCatch = sharedPreferences.getString("PhoneCatch", "");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (phoneCatch == null || phoneCatch.isEmpty()) {
            editor.putString("PhoneCatch", phone);
            editor.commit();
        }
        return phoneCatch;
    }

    VerifyCodes verifyCodes;

    String message;

    ProgressDialog progressDialog;

    RequestCall requestCall;

    /**
     * 倒计时
     */
    final void startCountdown() {
        // Focuses the code field and starts a 60000 ms timer that ticks every 1000 ms, about 60
        // ticks, driven by VerifyCodeCountDownTimer.
        mEtWxloginCode.requestFocus();
        new VerifyCodeCountDownTimer(this, 60000, 1000).start();
    }

    /**
     * Closes the given activity (the WeChat answer screen), if there is one.
     */
    final void closeActivity(android.app.Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 进行ProgressDialog的关闭，防止出现Activity泄露
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds one request describing the user, the location, the device and the push channel, and
     * posts it with LoginPushCallback. It reads AppGlobals.location and AppGlobals.channelId, so
     * both must be set first.
     */
    public void registerPushDevice() {
        //注册设备
        final String url = ApiUrls.devicePushConfigUrl();
        //用户编号
        long id = AppUtils.getUser(getApplicationContext()).getID();
        //获取城市
        String city = AppGlobals.location.getCity();
        //获取区
        String area = "" + AppGlobals.location.getDistrict();
        //获取街道
        String street = "" + AppGlobals.location.getStreet();
        //推送通道Id
        String channelId = AppGlobals.channelId;
        //获取纬度
        double latitude = AppGlobals.location.getLatitude();
        //获取经度
        double longitude = AppGlobals.location.getLongitude();
        //电话管理器
        TelephonyManager tm = (TelephonyManager) this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        //获取设备Id（国际移动设备Id,就是备的IMEI号）
        String tmDevice = "" + tm.getDeviceId();
        //获取SIM卡序列号
        String tmSerial = "" + tm.getSimSerialNumber();
        //获取Android设备唯一标识
        String androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Puts androidId's hash in the high 64 bits, and the device ID hash shifted left 32 bits
        // ORed with the SIM serial hash in the low 64 bits. The "" prefixes above turn null values
        // into the text null, so hashCode is never called on null.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uDID = deviceUuid.toString();
        //Build类提供了用于根据构建版本信息调整功能的字段
        //获取设备品牌
        String name = Build.BRAND;
        //手机型号
        String model = Build.MODEL;
        //系统版本
        String system = Build.VERSION.RELEASE;

        Log.i(TAG, "-PushInfo->>" + "city--" + city + ",area--" + area + ",lat--" + latitude + ",lng--" + longitude + ",deviceName--" + name + ",deviceModel--" + model + ",deviceSystem--" + system + ",clannelId--" + channelId);


        // Single-quoted JSON-like text built by concatenation; typeID is always 0 and the push
        // token is always empty.
        String param = "{'user':{'iD':" + id + "}"
                + "," + "'address':{" + "'city':'" + city + "'" + ",'area':'" + area + "'" + ",'address':'" + street + "'"
                + ",'longitude':" + longitude + "" + ",'latitude':" + latitude + "" + "}," +
                "'device':{" + "'name':'" + name + "'" + ",'model':'" + model + "'"
                + ",'system':'" + system + "'" + ",'typeID':0" + ",'uDID':'" + uDID + "'"
                + "},'pushDrive':{"
                + "'channel':'" + channelId + "'"
                + ",'token':''" + "}}";
        Log.i(TAG, "-PushInfo->>" + param);

        OkHttpUtils.post()
                .url(url)
                .addParams("token", token)
                .addParams("param", param)

                .build()
                .execute(new LoginPushCallback(this));


    }

    /**
     * Reads the sex value from WXEntryActivity.userInfo and posts it as GenderID for the given
     * information ID; SyncGenderCallback receives the value that was sent.
     */
    final void updateGender(long userId, long id) {
        String url = ApiUrls.setUserGenderUrl();
        long genderId = WXEntryActivity.userInfo.getSex();
        String param = "{'user':{'iD':" + userId + "},'information':{'ID':" + id + ", 'GenderID':" + genderId + "}}";

        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("param", param)
                .url(url)
                .build()
                .execute(new SyncGenderCallback(this, genderId));
    }

    /**
     * Saves the head image URL's content as head.png in the app's image directory;
     * AvatarFileCallback gets that directory path and file name.
     */
    final void downloadHeadImage(WxUserInfo userInfo) {
        File dir = BitmapUtils.getImageDir(context);
        OkHttpUtils
                .get()
                .url(userInfo.getHeadimgurl())
                .build()
                .execute(new AvatarFileCallback(this, dir.getAbsolutePath(), "head.png"));
    }

    /**
     * Posts the given file under the part name file with a .png type; user must be set first,
     * since its ID goes into the body.
     */
    final void uploadHeadImage(File response) {
        String url = ApiUrls.uploadPortraitUrl();
        String param = "{'user':{'iD':" + user.getID() + "},'type':'.png'}";

        Log.i(TAG, url + param);
        OkHttpUtils.post()
                .url(url)
                .addParams("token", token)
                .addParams("param", param)
                .addFile("file", "head.png", response)
                .build()
                .execute(new WeChatAvatarUploadCallback(this));
    }


    UserDao userDao;
    InformationDao informationDao;

    Information information;

    String token;

    /**
     * Unlike the other requests, this one takes its token from AppUtils' session ID rather than
     * the token field. It is tagged with this activity and kept in requestCall.
     */
    final void loadUserInfo() {
        String url = ApiUrls.getLoginInfoUrl();
        String param = "{'user':{'iD':" + user.getID() + "}}";

        requestCall = OkHttpUtils
                .post()
                .url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();
        requestCall.execute(new BindLoginInfoCallback(this));
    }


}
