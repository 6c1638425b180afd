/*
 * Launches the system camera with a new timestamp-named JPEG under the given folder as its output,
 * and remembers that file so the caller can read it when the activity gets the result for
 * REQUEST_CAMERA.
 */
package help.wutuo.smart.core.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 调用系统相机拍照，照片存到指定目录；结果以请求码 1 回到 Activity
 */
public class CameraCapture {

    public static final int REQUEST_CAMERA = 1;

    private final Activity activity;
    private final File folder;
    private File imageFile;

    public CameraCapture(Activity activity, File folder) {
        this.activity = activity;
        this.folder = folder;
    }

    public void openCamera() {
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The file is chosen before the camera starts, so getImageFile returns it even if the user
        // cancels and nothing was written.
        imageFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 最近一次拍照的文件，未拍照时为 null
     */
    public File getImageFile() {
        return imageFile;
    }
}
