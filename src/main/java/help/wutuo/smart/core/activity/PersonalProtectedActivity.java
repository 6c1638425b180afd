/*
 * Shows the signed-in user's list of frequently used devices and reloads it from the server each
 * time the screen becomes visible. onCreate loads the current user and information records,
 * inflates the layout, then gets the database manager, looks up the views and attaches the back
 * listener, in that order. onStart resets the scroll position and calls requestDevices, which
 * shows a loading overlay and posts the user ID with the session token. ProtectedDeviceCallback
 * receives the reply together with the overlay. setupAdapter rebinds the list to the shared
 * devices field, and onDestroy cancels the most recent request.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ScrollView;

import com.kyleduo.switchbutton.SwitchButton;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.ViewPageAdapter.DeviceListAdapter;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.ListViewInScollView;
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.model.Device;

import java.util.ArrayList;
import java.util.List;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.helper.InformationManager;

/**
 * 常用设备页面
 */

public class PersonalProtectedActivity extends BaseActivity implements PersonalAppBar.BackClickListener {

    //控件
    private PersonalAppBar appBar;
    /**
     * List view that sits inside scrollView; onStart clears its focusability so the scroll view
     * can return to the top.
     */
    private ListViewInScollView deviceList;
    private ScrollView scrollView;
    private DeviceListAdapter deviceAdapter;
    private SwitchButton switchButton;


    //参数
    private InformationManager dbManager;
    String tag = "PersonalProtected";
    private Context context;
    RequestCall request;

    //实体类
    List<Device.DataBean> devices = new ArrayList();
    private User user;
    private Information information;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        user = AppUtils.getUser(context);
        information = AppUtils.getInformation(context);
        setContentView(R.layout.activity_personal_protected);

        initDao();
        findViews();
        setListeners();
    }

    private void initDao() {
        dbManager = InformationManager.getInstance(this);
    }

    /**
     * Runs on every return to the screen, not only the first time, so the device list is fetched
     * again after each visit to another page.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Without this the list can take focus and pull the outer scroll view away from the top
        // that the next line scrolls to.
        deviceList.setFocusable(false);
        scrollView.smoothScrollTo(0, 0);
        requestDevices();
    }

    /**
     * 获取常用设备列表
     */
    private void requestDevices() {
        //发送请求
        com.kaopiz.kprogresshud.KProgressHUD progressDialog = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        // The dismiss listener receives this activity, so closing the overlay is reported back to
        // this screen.
        progressDialog.setmOnDismissListener(new ProtectedDialogCancelListener(this));
        progressDialog.show();
        String url = ApiUrls.getCommonDeviceListUrl();
        // Single-quoted, JSON-like text that carries only the user ID, for example
        // {'user':{'ID':42}} when the ID is 42.
        String param = "{'user':{'ID':" + user.getID() + "}}";
        // Tagging the request with this activity groups it under the screen; the built call is
        // kept in request so that onDestroy can cancel it.
        request = OkHttpUtils.post()
                .url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getContext()))
                .addParams("param", param)
                .tag(this)
                .build();

        // Each onStart replaces request with a new call, so onDestroy only cancels the last one
        // issued.
        request.execute(new ProtectedDeviceCallback(this, progressDialog));
    }


    /**
     * Builds a new adapter on every call and replaces the one the list was showing; callers must
     * update devices before calling it.
     */
    final void setupAdapter() {
        deviceAdapter = new DeviceListAdapter(this, devices);
        deviceList.setAdapter(deviceAdapter);
    }


    private void findViews() {
        appBar = (PersonalAppBar) findViewById(R.id.personal_bar);
        deviceList = (ListViewInScollView) findViewById(R.id.protected_device);
        scrollView = (ScrollView) findViewById(R.id.protected_scollview);
        switchButton = (SwitchButton) findViewById(R.id.switchbutton);
    }

    private void setListeners() {
        appBar.setBackListener(this);
    }

    @Override
    public void checkNetwork() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null if the screen is destroyed before onStart has ever sent a request.
        if (request != null) {
            request.cancel();
        }
    }
}
