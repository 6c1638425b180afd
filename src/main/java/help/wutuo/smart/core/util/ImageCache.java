/*
 * Holds the app image directory from BitmapUtils.getImageDir, saves bitmaps there as PNG files,
 * and decodes images from content Uris. I/O errors are printed instead of thrown, so saveBitmap
 * gives no sign of whether the write succeeded.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片缓存目录，以及从 Uri 读取图片
 */
public class ImageCache {

    private final File cacheDir;

    public ImageCache(Context context) {
        cacheDir = BitmapUtils.getImageDir(context);
    }

    public String getCachePath() {
        return cacheDir.getAbsolutePath();
    }

    /**
     * 以 PNG 格式保存到缓存目录下的 fileName
     */
    public void saveBitmap(String fileName, Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            // Any existing file with this name is overwritten.
            out = new FileOutputStream(new File(cacheDir, fileName));
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取失败时返回 null
     */
    public static Bitmap loadFromUri(Context context, Uri uri) {
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // decodeStream returns null for data it can't decode, so null covers both bad images
            // and read failures.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, after the return value has been computed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
