/*
 * Compile-time constants, so callers inline their values and must be recompiled after a change.
 */
package help.wutuo.smart.core.constants;

/**
 * 分享用的常量
 */
public class AppConstants {
    public static final String shareUrl = "http://127.0.0.1:18080/";
    public static final String appName = "无托帮";
    public static final String slogan = "身边的人，帮你办事";
}
