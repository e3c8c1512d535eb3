package ads.util;

import util.AnalyticsTracker;

/** How the ad formats report a finished load: the result type the ad state machine takes. */
public final class LoadResult {
    private LoadResult() {
    }

    public static AnalyticsTracker success(Object ad) {
        return AnalyticsTracker.success(ad);
    }

    public static AnalyticsTracker failure(int code, Object error) {
        return AnalyticsTracker.error(code, error);
    }

    public static AnalyticsTracker failure(int code, Object error, Object data) {
        return AnalyticsTracker.error(code, error, data);
    }
}
