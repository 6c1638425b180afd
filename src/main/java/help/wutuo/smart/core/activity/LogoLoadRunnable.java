/*
 * Fetches the avatar bitmap for activity.userId and hands it to the activity's handler as a
 * Message. The message's what field carries pendingRequestCode and its obj field carries the
 * bitmap, so the handler receives both the result and the code it belongs to.
 */
package help.wutuo.smart.core.activity;

import android.graphics.Bitmap;
import android.os.Message;

import help.wutuo.smart.core.util.AvatarLoader;

class LogoLoadRunnable implements Runnable {
    private final PersonalEditLogoActivity activity;

    LogoLoadRunnable(PersonalEditLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap bitmap = AvatarLoader.fetchAvatarBitmap(activity.userId, activity.context);
        Message message = new Message();
        message.what = activity.pendingRequestCode;
        message.obj = bitmap;
        activity.handler.sendMessage(message);
    }
}
