package com.dortera.order.core.util;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Date formats and conversions shared by the queries and the outside requests.
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    /**
     * Dates as the query parameters carry them, e.g. "2024-03-01".
     */
    public static final DateTimeFormatter FORMATTER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Date-times as the query parameters and the outside systems carry them, e.g. "2024-03-01 08:30:00".
     */
    public static final DateTimeFormatter FORMATTER_DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The last instant of a day, to make a date's end bound inclusive.
     */
    public static final LocalTime MAX_TIME = LocalTime.MAX;

    /**
     * The same instant as a {@link Date}, in the server's time zone; null stays null.
     *
     * @param localDateTime local date-time
     * @return the date, or null
     */
    public static Date localDateTime2Date(LocalDateTime localDateTime) {
        if (localDateTime == null) {
            return null;
        }
        // Uses the JVM's default zone. The same local date-time therefore gives different instants
        // on servers set to different zones, and a time skipped by a daylight-saving gap is
        // shifted forward.
        return Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
    }
}
