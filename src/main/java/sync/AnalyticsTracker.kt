package sync

/**
 * The side that runs the sync; the sync steps ([UserInfoSource]) run on it.
 */
interface AnalyticsTracker
