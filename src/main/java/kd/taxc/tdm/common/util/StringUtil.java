/*
 * Null and "" both count as empty; a string of only whitespace does not.
 */
package kd.taxc.tdm.common.util;

public class StringUtil {
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
