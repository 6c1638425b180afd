/*
 * Nickname editor: it loads the current user and information records, fills the text box with the
 * saved nickname, and on the app bar's right action posts the new nickname to the server. The post
 * carries the session token and a single-quoted JSON-like param string. A loading HUD stays up
 * while NameUpdateCallback receives the reply. The back action simply closes the screen, and
 * onDestroy cancels any request still pending.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.request.RequestCall;

import help.wutuo.smart.R;
import help.wutuo.smart.api.ApiUrls;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.core.util.SoftKeyboardHelper;
import help.wutuo.smart.core.view.PersonalAppBar;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.dao.UserDao;
import wtb.greenDAO.helper.InformationManager;
import wtb.greenDAO.helper.UserManager;

public class PersonalEditNameActivity extends BaseActivity implements PersonalAppBar.BackClickListener,
        PersonalAppBar.RightClickListener
{
    private EditText nameEdit;
    private PersonalAppBar appBar;

    // 对应用户、用户信息实例
    String nickname;
    private User currentUser;
    private Information currentInfo;
    Context context;

    // 用户、用户信息的数据库操作实例
    private UserManager userSession;
    UserDao userDao;
    private InformationManager infoSession;
    InformationDao informationDao;

    //请求
    RequestCall request;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        context = this;

        currentUser = AppUtils.getUser(context);
        currentInfo = AppUtils.getInformation(context);

        //启动数据库操作实例
        initDao();
        //引入布局
        initViews();
        //监听绑定
        initListeners();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    private void initDao()
    {
        //User
        userSession = UserManager.getInstance(this);
        userDao = userSession.getUserDao();
        //Information
        infoSession = InformationManager.getInstance(this);
        informationDao = infoSession.getInformationDao();
    }

    private void initViews()
    {
        appBar = (PersonalAppBar) findViewById(R.id.bar_edit_name);
        nameEdit = (EditText) findViewById(R.id.edit_name);
        // Prefills the saved nickname; the selection call below then puts the cursor after its
        // last character.
        nameEdit.setText(currentInfo.getNickName());

        //设置nameEdit焦点
        SoftKeyboardHelper.requestFocusDelayed(nameEdit);
        //设置nameEdit焦点在最尾部
        nameEdit.setSelection(currentInfo.getNickName().length());
    }

    private void initListeners()
    {
        //设置右侧提交按钮监听
        appBar.setOnRightTVClick(this);
        //设置关闭监听
        appBar.setBackListener(this);
    }

    /**
     * Back-button callback from the app bar; it leaves without saving anything.
     */
    @Override
    public void checkNetwork()
    {
        //关闭当前Activity界面
        finish();
    }

    @Override
    public void onRightClick()
    {
        nickname = nameEdit.getText().toString();
        // Empty input is refused with a toast and nothing is sent.
        if (nickname != null && !nickname.equals("")) {
            String url = ApiUrls.setUserNameUrl();
            //转义反斜杠与单引号，避免破坏参数结构
            String safeNickname = nickname.replace("\\", "\\\\").replace("'", "\\'");
            // Example: user 7, information 3 and nickname O'Neil give
            // {'user':{'ID':7},'information':{'ID':3,'nickname':'O\'Neil'}}.
            String param = "{'user':{'ID':" + currentUser.getID()
                    + "},'information':{'ID':" + currentInfo.getID()
                    + ",'nickname':'" + safeNickname + "'}}";
            final com.kaopiz.kprogresshud.KProgressHUD hud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
            // The dismiss listener is set before show, so closing the HUD at any point reaches
            // NameDialogCancelListener.
            hud.setmOnDismissListener(new NameDialogCancelListener(this));
            hud.show();
            // Tagged with this activity and kept in request so onDestroy can cancel it.
            request = OkHttpUtils.post().url(url)
                    .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                    .addParams("param", param)
                    .tag(this)
                    .build();
            request.execute(new NameUpdateCallback(this, hud));
        } else {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // request stays null if nothing was submitted, hence the check.
        if (request != null) {
            request.cancel();
        }
    }
}
