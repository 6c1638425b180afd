/*
 * Receives image messages for the logo edit screen. A message whose what equals the activity's
 * pendingRequestCode carries a Bitmap in obj. That bitmap is blurred into the header background,
 * and then the avatar is fetched again into the head view. Messages with any other what are
 * ignored.
 */
package help.wutuo.smart.core.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.BitmapBlur;

class LogoUpdateHandler extends Handler {
    private final PersonalEditLogoActivity activity;

    LogoUpdateHandler(PersonalEditLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == activity.pendingRequestCode) {
            Bitmap bitmap = (Bitmap) msg.obj;
            // 模糊后的头像作为背景
            activity.mIvEditHeadBg.setImageBitmap(BitmapBlur.blur(activity.context, bitmap, 8));
            AvatarLoader.fetchAvatar(activity.userId, activity.getApplication(), activity.mCiEditHead,
                    2);
        }

    }
}
