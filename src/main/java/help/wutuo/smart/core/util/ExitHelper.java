/*
 * Finishes every activity in the shared AppUtils.activities list and clears it. When given an
 * Activity, finishAffinity also closes the rest of its task.
 */
package help.wutuo.smart.core.util;

import android.app.Activity;
import android.content.Context;

/**
 * 退出应用
 */
public class ExitHelper {

    public static void exitApp(Context context) {
        for (Activity activity : AppUtils.activities) {
            activity.finish();
        }
        AppUtils.activities.clear();
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
