/*
 * Backs the settings screen. onCreate reads the cached user and information, works out login state
 * and hunting zone, registers a "restart" broadcast receiver, then binds views and listeners;
 * onStart copies the zone and the entrust flag into the widgets. Each server action shows a
 * loading HUD, posts or gets through OkHttpUtils with its RequestCall kept in a field, and leaves
 * the result to a helper callback class built with this activity. onDestroy cancels those calls.
 * The update flow parses the reply into UpdateInfo, which startUpdate and the receiver both need
 * before they hand its path to UpdateApkService.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.service.UpdateApkService;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.util.LoginChecker;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.PersonalNormalView;

import org.json.JSONException;
import org.json.JSONObject;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.UserManager;

@SuppressLint("ValidFragment")
public class SettingActivity extends BaseActivity implements View.OnClickListener, PersonalAppBar.BackClickListener {

    private PersonalAppBar appBar;
    private TextView safeText, helpText, backupText, updateText, forUsText;

    private Button exitButton;

    private RelativeLayout entrustRoot;
    SwitchButton switchButton;

    private RelativeLayout switchRoot;

    private IntentFilter restartFilter;
    private RestartReceiver restartReceiver;

    private static ProgressDialog progressDialog;

    /**
     * Set in loadData only when a stored phone exists; otherwise it keeps its default of false.
     */
    private boolean allowEntrust;


    /**
     * True only when AppUtils reports a non-empty stored phone.
     */
    private boolean loggedIn;

    /**
     * Null when logged out; postHuntingZone reads its ID, so that call requires the logged-in
     * branch of loadData.
     */
    Information currentInformation;

    PersonalNormalView areaDistanceView;

    SeekBar progressBar;

    /**
     * Distance in metres; defaults to 2000 when logged out, and the seek bar shows it offset by
     * 2000.
     */
    int huntingZone;

    private InformationManager informationDaoSession;
    private UserManager userDaoSession;
    UserDao userDao;
    InformationDao informationDao;

    User user;

    /**
     * Null until parseUpdateInfo succeeds; RestartReceiver ignores broadcasts while it is null.
     */
    UpdateInfo updateInfo;
    int versionCode;

    /**
     * Each call is kept so onDestroy can cancel whichever requests were actually started.
     */
    RequestCall allowCall, zoneCall, updateCall, aboutCall;
    Information information;

    /**
     * Public and static, written just before startService, so the download path is readable
     * outside this instance.
     */
    public static String updateApkPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_set);


        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);

        loadData();
        registerRestartReceiver();
        bindViews();
        bindListeners();
    }

    private void loadData() {
        // An empty stored phone is treated as logged out: the default zone is used and no
        // information is attached.
        if (AppUtils.getPhone(context).isEmpty()) {
            huntingZone = 2000;
            currentInformation = null;
            loggedIn = false;
        }
        else {
            currentInformation = information;
            huntingZone = information.getHuntingZone();
            allowEntrust = user.getAllow() != 0;
            loggedIn = true;
        }

        // The DAOs are obtained in both branches because logout deletes through them.
        userDaoSession = UserManager.getInstance(this);
        userDao = userDaoSession.getUserDao();
        informationDaoSession = InformationManager.getInstance(this);
        informationDao = informationDaoSession.getInformationDao();
    }

    @NonNull
    private void bindViews() {
        entrustRoot = (RelativeLayout) findViewById(R.id.setting_allow_entrust_root);
        switchButton = (SwitchButton) findViewById(R.id.setting_switchbutton);
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
        safeText = (TextView) findViewById(R.id.set_safe);
        areaDistanceView = (PersonalNormalView) findViewById(R.id.set_area_distance);
        progressBar = (SeekBar) findViewById(R.id.progress_bar);
        helpText = (TextView) findViewById(R.id.set_help);
        backupText = (TextView) findViewById(R.id.set_backup);
        updateText = (TextView) findViewById(R.id.set_update);
        forUsText = (TextView) findViewById(R.id.set_for_us);
        exitButton = (Button) findViewById(R.id.set_exit);
        switchRoot = (RelativeLayout) findViewById(R.id.switch_root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshDistance();
        refreshAllowSwitch();
    }

    private void refreshDistance() {
        // Seek bar progress 0 means 2000 m; for example, a zone of 3500 gives progress 1500 and
        // the label "3500m".
        progressBar.setProgress(huntingZone - 2000);
        areaDistanceView.setRightTv(huntingZone + "m");
    }

    private void bindListeners() {
        switchRoot.setOnClickListener(new SettingToggleClickListener(this));
        appBar.setBackListener(this);
        exitButton.setOnClickListener(this);
        safeText.setOnClickListener(this);
        helpText.setOnClickListener(this);
        backupText.setOnClickListener(this);
        updateText.setOnClickListener(this);
        forUsText.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(new DistanceSeekBarListener(this));
    }

    /**
     * Builds a confirmation dialog whose buttons each get a listener bound to this activity, so
     * the switch state can be handled whichever way the user answers.
     */
    final void showCancelEntrustDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("\u53d6\u6d88\u59d4\u6258\u540e\uff0c\u5176\u4ed6\u4eba\u5c06\u4e0d\u80fd\u5728\u6258\u5217\u8868\u4e2d\u627e\u5230\u4f60\uff0c\u662f\u5426\u7ee7\u7eed\u53d6\u6d88\u59d4\u6258\uff1f");

        builder.setPositiveButton("\u786e\u5b9a", new ToggleRevertDialogListener(this));

        builder.setNegativeButton("\u53d6\u6d88", new CheckedRevertDialogListener(this));

        builder.show();
    }

    private void refreshAllowSwitch() {
        // Any non-zero allow value counts as allowed.
        boolean allow = user.getAllow() != 0;
        switchButton.setCheckedImmediately(allow);
    }

    /**
     * Sends the new entrust setting with the session token; the callback gets the HUD plus the
     * numeric and boolean values so it can update local state on success.
     */
    void postAllowEntrust(boolean allow) {
        final com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new SettingDialogCancelHudListener(this));
        progressHud.show();
        String url = ApiUrls.isDelegateAllowedUrl();
        int allowValue = allow ? 1 : 0;
        // Single-quoted JSON-like text, for example user ID 12 with allow true gives
        // {'user':{'ID':12,'Allow':1}}.
        String param = "{'user':{'ID':" + user.getID() + ",'Allow':" + allowValue + "}}";

        allowCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param).tag(this).build();
        allowCall.execute(new AllowSettingCallback(this, progressHud, allowValue, allow));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.set_safe:
                // The security screen opens only when LoginChecker confirms a login.
                if (LoginChecker.isLoggedIn(context)) {
                    Intent intent = new Intent(this, AccountSecurityActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.set_help:
                startActivity(new Intent(this, ServiceHelpActivity.class));
                break;
            case R.id.set_backup:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.set_update:
                checkUpdate();
                break;
            case R.id.set_for_us:
                startActivity(new Intent(this, ForUsActivity.class));
                break;
            case R.id.set_exit:
                showLogoutDialog();
                break;
        }
    }

    /**
     * Overrides the base method and simply closes this screen.
     */
    @Override
    public void checkNetwork() {

        finish();
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so the two must stay paired.
     */
    private void registerRestartReceiver() {
        restartFilter = new IntentFilter();
        restartFilter.addAction("restart");
        restartReceiver = new RestartReceiver();
        registerReceiver(restartReceiver, restartFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each call exists only if its action ran, hence the null checks before cancelling.
        if (allowCall != null) {
            allowCall.cancel();
        }
        if (zoneCall != null) {
            zoneCall.cancel();
        }

        if (updateCall != null) {
            updateCall.cancel();
        }
        if (aboutCall != null) {
            aboutCall.cancel();
        }

        unregisterReceiver(restartReceiver);
    }


    /**
     * Uploads huntingZone as a quoted string; for example user 12, information 7 and zone 3500
     * give {'user':{'ID':12},'information':{'ID':7,'HuntingZone':'3500'}}.
     */
    final void postHuntingZone() {
        final com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new ZoneCallCancelListener(this));
        progressHud.show();
        String url = ApiUrls.uploadHuntingZoneUrl();
        String param = "{'user':{'ID':" + user.getID() + "},'information':{'ID':" + currentInformation.getID()
                + ",'HuntingZone':'" + huntingZone + "'}}";

        zoneCall = OkHttpUtils.post().url(url).addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param).tag(this).build();

        zoneCall.execute(new HuntingZoneCallback(this, progressHud));

    }

    /**
     * Issues a GET to the version URL, tagged with this activity; VersionCheckCallback handles the
     * reply and dismisses the HUD.
     */
    private void checkUpdate() {
        final com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new UpdateCallCancelListener(this));
        progressHud.show();
        String url = ApiUrls.getVersionUrl();
        updateCall = OkHttpUtils.get().url(url).tag(this).build();

        updateCall.execute(new VersionCheckCallback(this, progressHud));
    }

    /**
     * getString and getInt throw JSONException when a key is missing, leaving the previous
     * updateInfo in place.
     */
    void parseUpdateInfo(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        String code = jsonObject.getString("code");
        int build = jsonObject.getInt("build");
        String path = jsonObject.getString("path");
        String node = jsonObject.getString("node");
        updateInfo = new UpdateInfo(code, build, path, node);
    }

    /**
     * The positive button is wired to SettingLogoutConfirmListener and the negative to
     * SettingDialogEmptyListener.
     */
    final void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否更新到最新版本");

        builder.setPositiveButton("确定", new SettingLogoutConfirmListener(this));

        builder.setNegativeButton("取消", new SettingDialogEmptyListener(this));

        builder.show();
    }

    final void startUpdate() {
        startUpdateService();
    }

    private void startUpdateService() {
        Intent intent = new Intent(this, UpdateApkService.class);
        // The path must be stored before startService so it is already set when the service
        // starts.
        updateApkPath = updateInfo.getPath();
        startService(intent);
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("\u662f\u5426\u786e\u5b9a\u6ce8\u9500\u767b\u5f55");

        builder.setPositiveButton("\u786e\u5b9a", new LogoutDialogListener(this));

        builder.setNegativeButton("\u53d6\u6d88", new SettingDialogCancelListener(this));

        builder.show();
    }

    /**
     * Sends a GET to the logout URL with the user ID as a query, for example "?user=12", with
     * ServerConnectCallback handling the reply.
     */
    final void fetchPersonalInfo() {
        final com.kaopiz.kprogresshud.KProgressHUD progressHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        progressHud.setmOnDismissListener(new SettingProgressCancelListener(this));
        progressHud.show();
        String url = ApiUrls.logoutUrl() + "?user=" + user.getID();

        aboutCall = OkHttpUtils.get().url(url).tag(this).build();
        aboutCall.execute(new ServerConnectCallback(this, progressHud));
    }

    /**
     * Clearing phone and session to empty makes loadData treat the next visit as logged out. The
     * account is kept as the old phone, and the local user and information tables are wiped before
     * MainActivity opens with flag "exit".
     */
    final void logout() {
        MyApplication.loggedOut = true;
        AppUtils.setPhone(this, "");
        AppUtils.setSessionId(this, "");
        AppUtils.setOldPhone(this, user.getAccount());

        userDao.deleteAll();
        informationDao.deleteAll();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("flag", "exit");
        startActivity(intent);
    }

    /**
     * Inner, not static, so it can read updateInfo and call startUpdateService on the enclosing
     * activity.
     */
    class RestartReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (updateInfo == null) {
                return;
            }
            startUpdateService();
        }
    }

    /**
     * If the package lookup throws, versionCode keeps its previous value, which starts at 0.
     */
    public void loadVersionCode() {
        PackageManager pManager = getPackageManager();
        try {
            PackageInfo packageInfo = pManager.getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the four values parsed from the version reply; only the path has a getter.
     */
    class UpdateInfo {
        String code;
        int build;
        String path;
        String node;

        public String getPath() {
            return path;
        }

        public UpdateInfo(String code, int build, String path, String node) {
            this.code = code;
            this.build = build;
            this.path = path;
            this.node = node;
        }
    }
}
