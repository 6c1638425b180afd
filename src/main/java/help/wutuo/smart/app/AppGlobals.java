/*
 * Mutable static fields shared across screens, without locking. Each holds its default of null, 0
 * or false until some code assigns it.
 */
package help.wutuo.smart.app;

import com.baidu.location.BDLocation;

import wtb.greenDAO.bean.UserOrder;

/**
 * 全局状态
 */
public class AppGlobals {
    /** The last location fix. */
    public static BDLocation location;
    /** The user an order is entrusted to. */
    public static long orderId;
    public static UserOrder currentOrder;
    public static boolean isBusy;
    /** The push channel id. */
    public static String channelId;
}
