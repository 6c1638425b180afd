/*
 * Checks that a string is exactly an 11-digit mobile number matching PHONE_PATTERN; null returns
 * false instead of throwing.
 */
package help.wutuo.smart.core.util;

import java.util.regex.Pattern;

/**
 * 手机号校验：11位，以13、14、15、17、18开头
 */
public class PhoneValidator {

    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[34578]\\d{9}$");

    public static boolean isValid(String phone) {
        return phone != null && PHONE_PATTERN.matcher(phone).matches();
    }
}
