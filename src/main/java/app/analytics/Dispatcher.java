/*
 * Defines the dispatch contract for analytics events, plus a shared holder whose resolve call
 * returns the tracker from LogAnalyticsTracker's companion.
 */
package app.analytics;

public interface Dispatcher {
    DispatcherHolder holder = DispatcherHolder.instance;

    void dispatch(AnalyticsEvent event);

    final class DispatcherHolder {
        public static final DispatcherHolder instance = new DispatcherHolder();

        public final Dispatcher resolve() {
            return LogAnalyticsTracker.Companion.getInstance();
        }
    }
}
