/*
 * Converts between Instant and epoch-millisecond Long in both directions, passing null through;
 * for example, an instant 1000 ms after the epoch maps to 1000L.
 */
package converters;

import kotlinx.datetime.Instant;

public final class LongIdConverter {
    public final Long toLongId(Instant value) {
        if (value != null) {
            return value.toEpochMilliseconds();
        }
        return null;
    }

    public final Instant fromLongId(Long value) {
        if (value != null) {
            return Instant.Companion.fromEpochMilliseconds(value.longValue());
        }
        return null;
    }
}
