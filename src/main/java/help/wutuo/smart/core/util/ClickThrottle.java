/*
 * Tracks one shared last-click time to report clicks that come within 500 ms of the previous one.
 */
package help.wutuo.smart.core.util;

/**
 * 工具类，避免同一个键被重复点击
 */
public class ClickThrottle {

    //最后一次点击时间
    private static long lastClickTime;
    //最小点击间隔时间（毫秒）
    private static final int CLICK_INTERVAL = 500;

    //重置点击事件（确保第一次click不被忽略）
    public static void resetClickTime(){
        lastClickTime = 0;
    }

    //是否被快速点击
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Example: last click at 1000 ms and a new one at 1400 ms gives 400 <= 500, so true; every
        // call, fast or not, moves the time forward.
        boolean isQuickClick = currentTime - lastClickTime <= CLICK_INTERVAL;
        lastClickTime = currentTime;
        return isQuickClick;
    }
}
