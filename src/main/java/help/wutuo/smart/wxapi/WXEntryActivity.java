/*
 * Carries WeChat sign-in from the auth answer to the phone-binding screen through two chained web
 * calls. onCreate and onNewIntent pass the intent to the shared wxApi, which calls back onResp. A
 * successful SendAuth code goes to requestAccessToken. AccessTokenCallback stores the static
 * accessToken and only then calls requestUserInfo, which reads it. UserInfoCallback stores the
 * static userInfo and calls openBindLogin. Every failure on the way goes through showFailure,
 * which dismisses WxLoginActivity's loading dialog, shows a toast and finishes this activity.
 */
package help.wutuo.smart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.activity.BindLoginActivity;
import help.wutuo.smart.core.activity.WxLoginActivity;
import help.wutuo.smart.model.WxUserInfo;

import okhttp3.Call;

/**
 * 微信登录回调。WeChat starts this activity with the sign-in answer; the auth code is traded at
 * WeChat's web service (host: the string resource WX_API) for accessToken (openid, unionid) and
 * then userInfo, and BindLoginActivity takes over to bind a phone number. It stays open until the
 * sign-in finishes (BindLoginCallback closes instance).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Overwritten by each onCreate, so it points at the newest instance.
     */
    public static WXEntryActivity instance;
    /**
     * Set by AccessTokenCallback after a reply with errcode 0 and an openid. requestUserInfo reads
     * it, so it must be set before that call.
     */
    public static AccessToken accessToken;
    /**
     * Set by UserInfoCallback once a nickname comes back, just before BindLoginActivity starts. As
     * a static field it outlives this activity.
     */
    public static WxUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The SDK parses the launch intent and calls onReq or onResp on this activity.
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch when the activity is reused
        // instead of recreated.
        setIntent(intent);
        MyApplication.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Anything but a successful SendAuth answer ends with the same cancel message: a refusal,
        // a user cancel, or another response type.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            requestAccessToken(((SendAuth.Resp) resp).code);
        } else {
            showFailure("微信登录已取消");
        }
    }

    private String webService() {
        return "http://" + getResources().getString(R.string.WX_API);
    }

    private void requestAccessToken(String code) {
        // The one-time code from onResp is traded with grant_type authorization_code. The reply is
        // parsed in AccessTokenCallback.
        String url = webService() + "/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
                + code + "&grant_type=authorization_code";
        OkHttpUtils.get().url(url).build().execute(new AccessTokenCallback(this));
    }

    final void requestUserInfo() {
        // Reads the static accessToken, so it is called from AccessTokenCallback after that field
        // is set. Both access_token and openid go in the query.
        String url = webService() + "/sns/userinfo?access_token=" + accessToken.getAccess_token()
                + "&openid=" + accessToken.getOpenid();
        OkHttpUtils.get().url(url).build().execute(new UserInfoCallback(this));
    }

    /**
     * Hands on to the phone binding and closes the WeChat sign-in screen.
     */
    final void openBindLogin() {
        // Both WxLoginActivity fields are null-checked here, since either may be unset.
        if (WxLoginActivity.loadingDialog != null) {
            WxLoginActivity.loadingDialog.dismiss();
        }
        // Unlike showFailure, this leaves the current activity open.
        startActivity(new Intent(this, BindLoginActivity.class));
        if (WxLoginActivity.instance != null) {
            WxLoginActivity.instance.finish();
        }
    }

    final void showFailure(String message) {
        if (WxLoginActivity.loadingDialog != null) {
            WxLoginActivity.loadingDialog.dismiss();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * WeChat's sns/oauth2/access_token answer; errcode is set instead when the code is refused.
     */
    public static class AccessToken {
        private String access_token;
        private String openid;
        private String unionid;
        /**
         * A primitive int, so it stays 0 when the reply has no errcode field; 0 is what the
         * callback reads as success.
         */
        private int errcode;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }
    }

    /**
     * Static nested class, so it holds only the activity passed to it.
     */
    static class AccessTokenCallback extends StringCallback {
        final WXEntryActivity activity;

        AccessTokenCallback(WXEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A network or HTTP failure ends the sign-in with the networkError text.
            activity.showFailure(activity.getResources().getString(R.string.networkError));
        }

        @Override
        public void onResponse(String response, int id) {
            AccessToken token = JSON.parseObject(response, AccessToken.class);
            // Success needs both errcode 0 and a non-null openid. For example, a reply carrying
            // errcode 40029 stops here with the failure toast.
            if (token.getErrcode() != 0 || token.getOpenid() == null) {
                activity.showFailure("微信登录失败");
            } else {
                accessToken = token;
                activity.requestUserInfo();
            }
        }
    }

    static class UserInfoCallback extends StringCallback {
        final WXEntryActivity activity;

        UserInfoCallback(WXEntryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            activity.showFailure(activity.getResources().getString(R.string.networkError));
        }

        @Override
        public void onResponse(String response, int id) {
            WxUserInfo info = JSON.parseObject(response, WxUserInfo.class);
            // Success is judged by a non-null nickname alone.
            if (info.getNickname() == null) {
                activity.showFailure("微信登录失败");
            } else {
                userInfo = info;
                activity.openBindLogin();
            }
        }
    }
}
