/*
 * Tap handler on the person info screen that loads the user's avatar into headImage and then
 * passes mFab, headImage and mClMain to ImageZoomHelper's zoom-in animation.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.view.ImageZoomHelper;

class ShareClickListener implements View.OnClickListener {
    private final PersonInfoActivity activity;

    ShareClickListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AvatarLoader.fetchAvatar(activity.user.getID(), activity.getApplication(), activity.headImage,
                4);
        ImageZoomHelper.animateZoomIn(activity.context, activity.mFab, activity.headImage, activity.mClMain);
    }
}
