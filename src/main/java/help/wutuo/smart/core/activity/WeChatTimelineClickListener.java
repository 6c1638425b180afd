/*
 * Sends a prepared WeChat message request to the user's timeline. The share dialog is closed, the
 * request gets the timeline scene, and it goes out through MainActivity's wxApi.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

class WeChatTimelineClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.req.scene = SendMessageToWX.Req.WXSceneTimeline;
        this.activity.wxApi.sendReq(this.req);
    }

    final MainActivity activity;

    final AlertDialog dialog;

    /**
     * Built by the caller; only its scene is set here.
     */
    final SendMessageToWX.Req req;

    WeChatTimelineClickListener(MainActivity activity, AlertDialog dialog, SendMessageToWX.Req req) {
        this.activity = activity;
        this.dialog = dialog;
        this.req = req;
    }
}
