/*
 * Handler tied to SecritySetActivity: any message it receives makes rootLayout visible, and the
 * message contents are ignored. Because it is built with the no-argument Handler constructor, it
 * runs on the looper of the thread that creates it.
 */
package help.wutuo.smart.core.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class UiHandler extends Handler {
    private final SecritySetActivity activity;

    UiHandler(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.rootLayout.setVisibility(View.VISIBLE);
    }
}
