/*
 * Sends a prepared WeChat message request to the user's favorites. The share dialog is closed, the
 * request gets the favorite scene, and it goes out through MainActivity's wxApi.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

class WeChatFavoriteClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.req.scene = SendMessageToWX.Req.WXSceneFavorite;
        this.activity.wxApi.sendReq(this.req);
    }

    final MainActivity activity;

    final AlertDialog dialog;

    /**
     * Built by the caller; only its scene is set here.
     */
    final SendMessageToWX.Req req;

    WeChatFavoriteClickListener(MainActivity activity, AlertDialog dialog, SendMessageToWX.Req req) {
        this.activity = activity;
        this.dialog = dialog;
        this.req = req;
    }
}
