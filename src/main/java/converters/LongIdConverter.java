package converters;

import time.DateTime;

/**
 * Maps DateTime to epoch milliseconds and back; null maps to null in both directions.
 */
public final class LongIdConverter {
    public final Long toLongId(DateTime value) {
        if (value != null) {
            return value.getMillis();
        }
        return null;
    }

    public final DateTime fromLongId(Long value) {
        if (value != null) {
            return DateTime.Companion.fromMillis(value.longValue());
        }
        return null;
    }
}
