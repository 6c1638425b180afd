/*
 * Fetches the avatar bitmap of an order's publisher. It hands the bitmap to MainActivity's
 * locationHandler as a what=1 message instead of using it inside run.
 */
package help.wutuo.smart.core.activity;

import android.graphics.Bitmap;
import android.os.Message;

import help.wutuo.smart.core.util.AvatarLoader;

import wtb.greenDAO.bean.UserOrder;

class LoadPublisherHeadTask implements Runnable {
    @Override
    public void run() {
        // Message.obtain reuses a pooled message instead of allocating a new one on every run.
        Message msg = Message.obtain();
        Bitmap bitmap = AvatarLoader.fetchAvatarBitmap(this.order.getPublishUserID(), this.activity.context);
        msg.what = 1;
        msg.obj = bitmap;

        this.activity.locationHandler.sendMessage(msg);
    }

    final MainActivity activity;

    final UserOrder order;

    LoadPublisherHeadTask(MainActivity activity, UserOrder order) {
        this.activity = activity;
        this.order = order;
    }
}
