/*
 * Scans the device's network interfaces in the order the system lists them and returns the text
 * form of the first non-loopback address of the requested family.
 */
package help.wutuo.smart.core.http;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机 IP 地址
 */
public class IpAddressUtils {

    /**
     * 第一个非回环地址；useIPv4 为 true 时取 IPv4，否则取 IPv6。没有时返回空串
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    // The family is judged from the text form, because only IPv6 addresses contain
                    // a colon.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4 == isIPv4) {
                        if (!isIPv4) {
                            // IPv6 link-local addresses can carry a zone suffix, which is cut off,
                            // e.g. "fe80::1%wlan0" becomes "fe80::1".
                            int zone = host.indexOf('%');
                            host = zone < 0 ? host : host.substring(0, zone);
                        }
                        return host;
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Reached when no address matches or the interfaces can't be read.
        return "";
    }
}
