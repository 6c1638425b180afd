/*
 * Crop button handler. It saves the bitmap cropped from mCivCrop under headFileName through
 * imageFileHelper, and only then calls uploadHead.
 */
package help.wutuo.smart.core.activity;

import android.graphics.Bitmap;
import android.view.View;

class CorpLogoCropClickListener implements View.OnClickListener {
    final CorpLogoActivity activity;

    CorpLogoCropClickListener(CorpLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap cropped = activity.mCivCrop.getCroppedImage();
        activity.imageFileHelper.saveBitmap(activity.headFileName, cropped);

        activity.uploadHead();
    }
}
