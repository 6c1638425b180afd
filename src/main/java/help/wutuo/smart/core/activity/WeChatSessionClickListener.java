/*
 * Sends a prepared WeChat message request to a chat session. The share dialog is closed, the
 * request gets the session scene, and it goes out through MainActivity's wxApi.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

class WeChatSessionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.req.scene = SendMessageToWX.Req.WXSceneSession;
        this.activity.wxApi.sendReq(this.req);
    }

    final MainActivity activity;

    final AlertDialog dialog;

    /**
     * Built by the caller; only its scene is set here.
     */
    final SendMessageToWX.Req req;

    WeChatSessionClickListener(MainActivity activity, AlertDialog dialog, SendMessageToWX.Req req) {
        this.activity = activity;
        this.dialog = dialog;
        this.req = req;
    }
}
