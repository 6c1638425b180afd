/*
 * Entry screen for WeChat login. onCreate binds the views through ButterKnife, makes the status
 * bar transparent and records this activity in the static instance field. Tapping the login layout
 * shows a static loading dialog. When WeChat is installed, the tap sends an authorization request
 * through MyApplication.wxApi; otherwise it closes the dialog and asks the user to install WeChat.
 * Nothing in this class dismisses the dialog after a request is sent.
 */
package help.wutuo.smart.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.sdk.modelmsg.SendAuth;

import help.wutuo.smart.R;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.ContactUtils;
import help.wutuo.smart.core.wxpay.WxUtil;

public class WxLoginActivity extends AppCompatActivity implements View.OnClickListener {


    @BindView(R.id.iv_wxlogin_logo)
    ImageView mIvWxloginLogo;
    @BindView(R.id.rl_wxlogin)
    RelativeLayout mRlWxlogin;

    /**
     * Set in onCreate and never cleared in this class, so it refers to the latest created
     * instance.
     */
    public static WxLoginActivity instance=null;
    public static ProgressDialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_login);

        instance=this;
        // Binding runs after setContentView so the view IDs can be found; the click listener is
        // attached only after binding fills mRlWxlogin.
        ButterKnife.bind(this);
        ContactUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));

        //定义点击事件
        mRlWxlogin.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        // Each tap creates a new dialog and overwrites the static reference.
        loadingDialog = new ProgressDialog(WxLoginActivity.this);
        loadingDialog.setMessage("正在启动微信...");
        loadingDialog.show();
        //判断是否有微信

        if (WxUtil.isWeChatInstalled(this)){
            SendAuth.Req req=new SendAuth.Req();
            // The scope asks for user profile access, and the state value is returned unchanged
            // with the authorization response so that the reply can be matched to this request.
            req.scope="snsapi_userinfo";
            req.state="diandi_wx_login";
            MyApplication.wxApi.sendReq(req);
        }else {
            // The dialog is dismissed only on the not-installed path.
            loadingDialog.dismiss();
            Toast.makeText(this,"请先下载微信",Toast.LENGTH_SHORT).show();
        }

    }

}
