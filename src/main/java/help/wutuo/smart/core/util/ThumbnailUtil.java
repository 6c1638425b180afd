/*
 * Encodes a bitmap to PNG bytes. When needRecycle is true the bitmap is recycled after encoding,
 * and the caller must not use it again.
 */
package help.wutuo.smart.core.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 分享缩略图：压缩成字节数组
 */
public class ThumbnailUtil {

    public static byte[] compress(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
