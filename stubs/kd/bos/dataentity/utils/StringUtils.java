// Stand-in for the platform's string helper.
package kd.bos.dataentity.utils;

public class StringUtils {
    public static boolean startsWith(String str, String prefix) {
        return str != null && prefix != null && str.startsWith(prefix);
    }
}
