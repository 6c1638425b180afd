package help.wutuo.smart.core.wxpay;

/**
 * MD5 of a string in the given charset; the same lower-case hex as Md5Util, so a pay password
 * hashed by either matches.
 */
public class MD5Encoder {

    public static String md5(String text, String charsetName) {
        return Md5Util.md5(text, charsetName);
    }
}
