/*
 * Runs first at process start. It keeps itself in a static field for global Context access,
 * creates and registers the WeChat API, and initialises FileDownloader.
 */
package help.wutuo.smart.core;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 应用入口：保存全局 Context 和微信接口
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    public static IWXAPI wxApi;
    /** Set when the user logs out in the settings. */
    public static boolean loggedOut;
    public static boolean isLogin;
    public static boolean userInfoChanged;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so getContext works for code that runs during the rest of
        // startup.
        instance = this;
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The same app id both creates and registers the API.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // UpdateApkService downloads through FileDownloader, which must be set up once.
        FileDownloader.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }
}
