/*
 * Tests camera access by opening the default camera and writing its parameters back. Any
 * exception, including having no camera, counts as unusable.
 */
package help.wutuo.smart.core.util;

import android.hardware.Camera;

/**
 * 通过打开相机判断相机是否可用（权限被关闭时打开失败）
 */
public class CameraPermissionChecker {

    @SuppressWarnings("deprecation")
    public static boolean isCameraUsable() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Released on every path, so the check never keeps the camera open.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
