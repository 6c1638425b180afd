/*
 * Static helpers used when building pay requests: an uppercase MD5 signature over a sorted
 * parameter string, random alphanumeric strings for nonces, the first non-loopback IP address, the
 * current time in whole seconds, and a check for one installed package. The methods are
 * independent and keep no state.
 */
package help.wutuo.smart.core.wxpay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

public class WxUtil {

    private static final String TAG = "SDK_Sample.WxUtil";

    public WxUtil() {
    }


    /**
     * 生成微信支付签名
     */
    public static String buildSignature(String type, String sortedParamString) {
        StringBuffer sb = new StringBuffer();
        sb.append(sortedParamString);
        // A fixed key element is appended after the parameters, so the digest covers both and the
        // caller's parameter string must already be in the sorted form the name asks for.
        sb.append("<key>YOUR_WX_PAY_API_KEY</key>");
        System.out.println("微信第一次签名信息："+sortedParamString);

        String appSign = null;
        appSign = Md5Util.md5(sb.toString(), type);
        // The Md5Util digest is uppercased before it is returned, so callers always get uppercase
        // hex.
        appSign = (appSign.toUpperCase());
        return appSign;
    }


    /**
     * 生成随机数
     *
     * @param length 生成随机数长度
     */
    public static String randomAlphanumeric(int length) {

        // One character is drawn from the fixed alphabet for each position, so a length of 0 or
        // less returns an empty string.
        String s = "";
        for (int i = 0; i < length; i++) {
            String a = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            s += a.charAt(new Random().nextInt(a.length() - 1));
        }
        return s;

    }

    /**
     * 获取随机字符串
     */
    public static String randomNonce() {
        // Same drawing as randomAlphanumeric, with the length fixed at 16.
        int i = 16;
        String s = "";
        for (int j = 0; j < i; j++) {
            String a = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            s += a.charAt(new Random().nextInt(a.length() - 1));
        }
        return s;

    }

    /**
     * 获取IP地址
     */
    public static String getLocalIpAddress() {
        try {
            // Walks the interfaces and their addresses in enumeration order and returns the first
            // address that is not loopback, which may be IPv4 or IPv6. It returns null when none
            // is found or the enumeration throws SocketException.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("error", ex.toString());
        }
        return null;
    }

    public static long currentTimeSeconds() {
        // Integer division drops the milliseconds, e.g. 12345678 ms becomes 12345.
        return System.currentTimeMillis() / 1000;
    }

    public static boolean isWeChatInstalled(Context paramContext) {
        boolean bool = false;
        // Scans every installed package for an exact match on the fixed package name and stops at
        // the first hit; a null list yields false.
        List localList = paramContext.getPackageManager().getInstalledPackages(0);
        if (localList != null) {
            for (int i = 0; i < localList.size(); i++) {
                if (((PackageInfo) localList.get(i)).packageName.equals("com.tencent.mm")) {
                    bool = true;
                    break;
                }
            }
        }
        return bool;
    }

}
