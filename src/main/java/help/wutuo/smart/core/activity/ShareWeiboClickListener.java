/*
 * Closes the share dialog and then opens WBShareActivity from MainActivity's context, handing
 * Weibo sharing over to that screen.
 */
package help.wutuo.smart.core.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import help.wutuo.smart.weiboapi.WBShareActivity;

class ShareWeiboClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity.context,
                WBShareActivity.class);
        this.activity.startActivity(intent);
    }

    final MainActivity activity;

    /**
     * The share dialog this option belongs to; it is closed before the new screen starts.
     */
    final AlertDialog dialog;

    ShareWeiboClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
