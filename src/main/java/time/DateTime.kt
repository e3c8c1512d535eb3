package time

import kotlinx.datetime.Instant

/**
 * A moment in time, as the VIP record and the backend's answers keep it.
 */
typealias DateTime = Instant

fun Instant.Companion.fromMillis(millis: Long): DateTime = fromEpochMilliseconds(millis)

fun Instant.Companion.fromEpochMillis(millis: Long): DateTime = fromEpochMilliseconds(millis)

fun DateTime.toMillis(): Long = toEpochMilliseconds()
