/*
 * Hashes the text's bytes in the named charset and writes each digest byte as two hex digits. Any
 * failure, such as an unknown charset, becomes an IllegalStateException.
 */
package help.wutuo.smart.core.wxpay;

import java.security.MessageDigest;

/**
 * MD5 of a string in the given charset, as 32 lower-case hex digits.
 */
public class Md5Util {

    public static String md5(String text, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps a negative byte into 0-255 and %02x pads to two digits, e.g. -1
                // gives "ff" and 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
