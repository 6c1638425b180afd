/*
 * The WeChat stand-in's API (WeChat sign-in, pay and share are outside services, not rebuilt
 * here): it answers on this machine instead of the WeChat app, the way WeChat answers an app -
 * by starting the app's own entry activity with the answer in the Intent:
 *  - SendAuth.Req: starts <package>.wxapi.WXEntryActivity with a new auth code (32 hex digits)
 *    and the request's state; errCode 0.
 *  - PayReq: starts <package>.wxapi.WXPayEntryActivity, UNPAID: errCode -2
 *    (BaseResp.ErrCode.ERR_USER_CANCEL, as when the user leaves WeChat's pay screen), unless a
 *    test called setNextPaymentPaid(true): then that one answer is errCode 0 (paid).
 *  - SendMessageToWX.Req (share): accepted, returns true; nothing is started.
 * handleIntent(intent, handler) reads such an Intent back and calls handler.onResp with a
 * SendAuth.Resp or a PayResp. The Intent extras are the EXTRA_* names below.
 */
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.util.UUID;

public class WXApiStandIn implements IWXAPI {
    /** int: ConstantsAPI.COMMAND_SENDAUTH or COMMAND_PAY_BY_WX. */
    public static final String EXTRA_COMMAND = "wxapi_command_type";
    /** int: BaseResp.errCode. */
    public static final String EXTRA_ERR_CODE = "wxapi_err_code";
    /** String: BaseResp.transaction (copied from the request). */
    public static final String EXTRA_TRANSACTION = "wxapi_transaction";
    /** String: SendAuth.Resp.code. */
    public static final String EXTRA_AUTH_CODE = "wxapi_auth_code";
    /** String: SendAuth.Resp.state (copied from the request). */
    public static final String EXTRA_AUTH_STATE = "wxapi_auth_state";
    /** String: PayResp.prepayId (copied from the request). */
    public static final String EXTRA_PREPAY_ID = "wxapi_prepay_id";

    private static boolean nextPaymentPaid;
    private static BaseReq lastRequest;

    final Context context;
    String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    /** For tests only: the next pay request is answered paid (errCode 0); later ones unpaid again. */
    public static void setNextPaymentPaid(boolean paid) {
        nextPaymentPaid = paid;
    }

    /** For tests: the last request any stand-in API was sent. */
    public static BaseReq getLastRequest() {
        return lastRequest;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return true;
    }

    /**
     * No argument check here: the WeChat SDK's sendReq first runs the request's checkArgs and
     * returns false when it fails (for example empty required fields), while this one answers any
     * SendAuth.Req or PayReq whatever its fields hold.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        lastRequest = req;
        if (req instanceof SendAuth.Req) {
            SendAuth.Req auth = (SendAuth.Req) req;
            Intent answer = answerTo("WXEntryActivity", req, BaseResp.ErrCode.ERR_OK);
            answer.putExtra(EXTRA_AUTH_CODE, UUID.randomUUID().toString().replace("-", ""));
            answer.putExtra(EXTRA_AUTH_STATE, auth.state);
            context.startActivity(answer);
        } else if (req instanceof PayReq) {
            int errCode = nextPaymentPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            nextPaymentPaid = false;
            Intent answer = answerTo("WXPayEntryActivity", req, errCode);
            answer.putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
            context.startActivity(answer);
        } else if (!(req instanceof SendMessageToWX.Req)) {
            return false;
        }
        return true;
    }

    private Intent answerTo(String activityName, BaseReq req, int errCode) {
        String appPackage = context.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(appPackage, appPackage + ".wxapi." + activityName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_COMMAND, req.getType());
        intent.putExtra(EXTRA_ERR_CODE, errCode);
        intent.putExtra(EXTRA_TRANSACTION, req.transaction);
        return intent;
    }

    /**
     * Unlike the WeChat SDK, which first checks that the Intent came from WeChat, this reads any
     * Intent that carries EXTRA_COMMAND; a missing or unknown command returns false without
     * calling the handler, and a missing EXTRA_ERR_CODE reads as ERR_COMM (-1).
     */
    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_COMMAND, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                auth.state = intent.getStringExtra(EXTRA_AUTH_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
                resp = pay;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
