/*
 * One-shot layout callback: once layout has run, it loads the stored image into the clip layout
 * and then removes itself from the image view's observer so later layout passes don't reload it.
 */
package help.wutuo.smart.core.view;

import android.net.Uri;
import android.view.ViewTreeObserver;

class LayoutImageListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ClipViewLayout clipLayout;
    final Uri imageUri;

    LayoutImageListener(ClipViewLayout cl, Uri u) {
        clipLayout = cl;
        imageUri = u;
    }

    @Override
    public void onGlobalLayout() {
        clipLayout.loadImage(imageUri);
        clipLayout.imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
