/*
 * Softens a bitmap cheaply by shrinking it and scaling it back up, so the filtering smooths over
 * the detail lost in the small copy.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片模糊：先按半径缩小再放大回原尺寸；没有图片（AvatarLoader.fetchAvatarBitmap 失败时的 null）时返回 null
 */
public class BitmapBlur {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // radius is a divisor and must be at least 1; e.g. 400x300 with radius 8 shrinks to 50x37,
        // and each side is kept at 1 or more.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / radius), Math.max(1, height / radius), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
