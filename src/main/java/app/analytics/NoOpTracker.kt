/*
 * Accepts every event and discards it without doing anything.
 */
package app.analytics

class NoOpTracker : Dispatcher {
    override fun dispatch(event: AnalyticsEvent) {}
}
