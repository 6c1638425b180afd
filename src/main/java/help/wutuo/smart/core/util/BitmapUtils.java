/*
 * Image helpers that pick the app's image cache directory and scale bitmaps to fit a box while
 * keeping their aspect ratio.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * 图片工具类
 */
public class BitmapUtils {

    /**
     * 应用的图片目录（外部缓存不可用时用内部缓存），不存在时创建
     */
    public static File getImageDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 按比例缩放到不超出给定宽高
     */
    public static Bitmap fitToSize(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        // The smaller ratio wins so that both sides fit; e.g. 800x600 into 400x400 gives min(0.5,
        // 0.667) = 0.5, so 400x300. Images smaller than the box are scaled up.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
