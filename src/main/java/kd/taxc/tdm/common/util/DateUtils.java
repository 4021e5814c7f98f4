/*
 * Both helpers take the local date in the system default zone. The day's last millisecond is the
 * next day's start minus one. For example, 2026-01-01T10:00 gives 00:00:00.000 and 23:59:59.999.
 */
package kd.taxc.tdm.common.util;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;

public class DateUtils {
    /** 当天第一毫秒 */
    public static Date getDayFirst(Date date) {
        return startOfDay(date, 0);
    }

    /** 当天最后一毫秒 */
    public static Date getDayLast(Date date) {
        return new Date(startOfDay(date, 1).getTime() - 1);
    }

    private static Date startOfDay(Date date, int plusDays) {
        ZoneId zone = ZoneId.systemDefault();
        return Date.from(Instant.ofEpochMilli(date.getTime()).atZone(zone).toLocalDate().plusDays(plusDays).atStartOfDay(zone).toInstant());
    }
}
