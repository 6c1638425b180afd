/*
 * Schedules a dialog dismissal on the main looper after a delay, optionally followed by finishing
 * an activity, so callers may use it from any thread.
 */
package help.wutuo.smart.core.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * 延时关闭对话框
 */
public class DelayUtils {

    public static void dismissDelayed(final Dialog dialog, long delayMillis) {
        // The posted Runnable is not kept anywhere, so once scheduled it can't be cancelled
        // through this class.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, delayMillis);
    }

    /**
     * 延时关闭对话框并结束页面
     */
    public static void dismissAndFinish(final Dialog dialog, long delayMillis, final Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed before finish, so it closes while its window is still
                // attached.
                dialog.dismiss();
                activity.finish();
            }
        }, delayMillis);
    }
}
