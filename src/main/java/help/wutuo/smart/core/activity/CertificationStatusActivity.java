/*
 * Shows the logged-in user's certification status. onCreate loads the user and stored information
 * through AppUtils, inflates the layout, binds the views and hides the content root. It then wires
 * the back button and posts a status request. The request carries the session token and a
 * single-quoted JSON-like param with the user ID, and a loading HUD is passed to the response
 * callback. The pending call is kept in a field so that onDestroy can cancel it.
 */
package help.wutuo.smart.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import help.wutuo.smart.core.view.PersonalAppBar;
import help.wutuo.smart.core.view.PersonalNormalView;
import help.wutuo.smart.model.activitybean.CeritificationStatus;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.dao.InformationDao;
import wtb.greenDAO.helper.InformationManager;

/**
 * 查询用户的认证状态
 */
public class CertificationStatusActivity extends BaseActivity {
    @BindView(R.id.app_bar)
    PersonalAppBar appBar;
    @BindView(R.id.ceritification_name)
    PersonalNormalView ceritificationName;
    @BindView(R.id.ceritification_cardID)
    PersonalNormalView ceritificationCardID;
    @BindView(R.id.ceritification_button)
    Button ceritificationButton;
    @BindView(R.id.ceritification_root)
    LinearLayout ceritificationRoot;
    @BindView(R.id.ceritification_tip)
    TextView ceritificationTip;
    @BindView(R.id.ceritification_image)
    ImageView ceritificationImage;

    Information information;
    InformationDao informationDao;//数据库
    private InformationManager informationSession;
    /**
     * Holds the in-flight status request so onDestroy can cancel it. It stays null until
     * loadCertificationStatus builds it.
     */
    RequestCall requestCall;
    CeritificationStatus certificationStatus;//实体类
    private User user;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        informationSession = InformationManager.getInstance(this);
        informationDao = informationSession.getInformationDao();
        // user has to be set here, before loadCertificationStatus runs, because the request param
        // is built from user.getID().
        user = AppUtils.getUser(context);//登录用户实体类
        information = AppUtils.getInformation(context);
        setContentView(R.layout.activity_edit_sex);
        setContentView(R.layout.activity_certification_status);
        // Binding must follow setContentView, because the binder looks up the ids in the inflated
        // layout. Before this line every @BindView field is null.
        ButterKnife.bind(this);
        // INVISIBLE hides the root's content but keeps its space in the layout, unlike GONE.
        ceritificationRoot.setVisibility(View.INVISIBLE);
        initAppBar();
        loadCertificationStatus();
    }

    /**
     * 返回按钮
     */
    private void initAppBar() {
        appBar.setBackListener(new CertificationStatusBackListener(this));
    }


    /**
     * 加载数据
     */
    private void loadCertificationStatus() {
        KProgressHUD rxHud = DialogUtil.createLoadingHud(this, getString(R.string.dialogLoading));
        // The listener is registered before show(), so any dismissal of the HUD is reported to it,
        // together with this activity.
        rxHud.setmOnDismissListener(new CertificationStatusCancelListener(this));
        rxHud.show();
        String url = ApiUrls.getCertificationStatusUrl();
        // Builds the param as single-quoted JSON-like text. For user ID 42 it reads
        // {'user':{'ID':42}}.
        String param = "{'user':{'ID':" + user.getID() + "}}";
        requestCall = OkHttpUtils.post().url(url)
                .addParams("token", AppUtils.getSessionId(MyApplication.getInstance()))
                .addParams("param", param)
                .tag(this)
                .build();
        // The request runs asynchronously. The callback receives both this activity and the HUD
        // that was just shown.
        requestCall.execute(new CertificationStatusCallback(this, rxHud));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestCall is null only if loadCertificationStatus never built it. Otherwise the
        // pending request is cancelled as the screen goes away.
        if (requestCall != null) requestCall.cancel();
    }

}
