/*
 * Receives WeChat's payment answer, shows a toast worded by payState and the result code, and
 * closes itself in every case. onCreate and onNewIntent both pass the intent to an IWXAPI created
 * here, which calls back onResp. After a successful order payment, it also closes the open WxPay
 * screen.
 */
package help.wutuo.smart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import help.wutuo.smart.core.wxpay.WxPay;

/**
 * 微信支付结果。WeChat starts this activity with the pay answer; payState tells what was paid:
 * 1 a top-up (WalletRechangeActivity), 0 an order (WxPay).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static and shared, so the code starting a payment has to set it first. Any value other than
     * 1 counts as an order.
     */
    public static int payState;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // For example, payState 1 with ERR_OK gives 充值成功, and payState 0 with a user cancel gives
        // 支付未完成.
        String what = payState == 1 ? "充值" : "支付";
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Toast.makeText(this, what + "成功", Toast.LENGTH_SHORT).show();
            // A top-up leaves its screen open; an order closes WxPay when an instance exists.
            if (payState != 1 && WxPay.instance != null) {
                WxPay.instance.finish();
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Toast.makeText(this, what + "未完成", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, what + "失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
