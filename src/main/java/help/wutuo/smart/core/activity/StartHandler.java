/*
 * When any message arrives, sends StartActivity on to StartViewsActivity if firstRun is set, or to
 * MainActivity otherwise, then finishes StartActivity. The message's content is never read, so any
 * posted message triggers the switch.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class StartHandler extends Handler {
    final StartActivity activity;

    StartHandler(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (activity.firstRun) {
            Intent intent = new Intent(activity, StartViewsActivity.class);
            activity.startActivity(intent);
        } else {
            // 跳转到主界面
            Intent intent = new Intent(activity, MainActivity.class);
            activity.startActivity(intent);
        }
        // StartActivity finishes on both paths, so pressing back does not return to it.
        activity.finish();
    }
}
