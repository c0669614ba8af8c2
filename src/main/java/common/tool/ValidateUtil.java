/*
 * Checks for exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. Null gives false.
 */
package common.tool;

import java.util.regex.Pattern;

/**
 * Description:输入校验
 */
public class ValidateUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为 11 位手机号
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
