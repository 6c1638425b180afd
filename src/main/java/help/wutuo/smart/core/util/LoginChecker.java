/*
 * Treats any non-null user returned by AppUtils.getUser as a logged-in session.
 */
package help.wutuo.smart.core.util;

import android.content.Context;

/**
 * 登录状态检查：本地保存了登录用户即为已登录
 */
public class LoginChecker {

    public static boolean isLoggedIn(Context context) {
        return AppUtils.getUser(context) != null;
    }
}
