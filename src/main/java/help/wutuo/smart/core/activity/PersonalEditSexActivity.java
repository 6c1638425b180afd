/*
 * Gender editor: it reads the current user and information records, checks the radio button for
 * the saved gender, and can post a chosen gender code to the server through submitGender. The male
 * and female buttons each have their own click listener object holding this activity. submitGender
 * builds the param string from the two record IDs and selectedGender, shows a loading HUD, and
 * hands the reply to SexUpdateCallback. onDestroy cancels a request still pending.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.view.PersonalAppBar;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.UserManager;

public class PersonalEditSexActivity extends BaseActivity implements PersonalAppBar.BackClickListener, PersonalAppBar.RightClickListener
{
    private RadioGroup genderGroup;
    private RadioButton womanButton;
    private RadioButton manButton;
    private PersonalAppBar appBar;
    private UserManager userSession;
    private UserDao userDao;
    private InformationManager infoSession;
    InformationDao informationDao;
    private User currentUser;
    private Information currentInfo;

    Context context;
    RequestCall request;

    // 定义性别代码，1为男2为女，用以传递给后台转为数字型
    long selectedGender = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        context = this;
        currentUser = AppUtils.getUser(context);
        currentInfo = AppUtils.getInformation(context);

        //引入布局
        setContentView(R.layout.activity_edit_sex);
        //启动数据库操作实例
        initDao();
        //引入布局
        initViews();
        //设置用户选择性别
        initSelection();
    }

    private void initDao()
    {
        //获取用户实例
        userSession = UserManager.getInstance(this);
        userDao = userSession.getUserDao();
        //获取用户信息实例
        infoSession = InformationManager.getInstance(this);
        informationDao = infoSession.getInformationDao();
    }

    private void initViews()
    {
        //bar的点击监听
        appBar = (PersonalAppBar) findViewById(R.id.bar_edit_sex);
        //提交性别监听
        appBar.setOnRightTVClick(this);
        /* 设置关闭监听释放当前界面
         * 当没有选择直接关闭当前界面
         */
        appBar.setBackListener(this);
        //男女选择组
        genderGroup = (RadioGroup) findViewById(R.id.radio_group);
        womanButton = (RadioButton) findViewById(R.id.radio_button_woman);
        manButton = (RadioButton) findViewById(R.id.radio_button_man);
        manButton.setOnClickListener(new SexMaleClickListener(this));
        womanButton.setOnClickListener(new SexFemaleClickListener(this));
    }

    private void initSelection()
    {
        // Only code 2 selects female; 1, 0 and any other value check the male button.
        if (currentInfo.getGenderID() == 2) {
            womanButton.setChecked(true);
        } else {
            manButton.setChecked(true);
        }
    }

    /**
     * Back-button callback from the app bar; it closes the screen without sending anything.
     */
    @Override
    public void checkNetwork()
    {
        finish();
    }

    //提交性别至网络
    public void submitGender()
    {
        String url = ApiUrls.setUserGenderUrl();
        // Example: user 7, information 3 and selectedGender 2 give
        // {'user':{'ID':7},'information':{'ID':3, 'GenderID':2}}; the code is written unquoted.
        String param = "{'user':{'ID':" + currentUser.getID()
                + "},'information':{'ID':" + currentInfo.getID()
                + ", 'GenderID':" + selectedGender + "}}";
        final com.kaopiz.kprogresshud.KProgressHUD hud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        // The listener is attached before show, so dismissing the HUD reaches
        // SexDialogCancelListener.
        hud.setmOnDismissListener(new SexDialogCancelListener(this));
        hud.show();
        // Kept and tagged so onDestroy can cancel it if the screen closes first.
        request = OkHttpUtils.post().url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();
        request.execute(new SexUpdateCallback(this, hud));

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }

    }

    @Override
    public void onRightClick()
    {
        // Closes the screen, the same as the back action.
        finish();
    }
}
