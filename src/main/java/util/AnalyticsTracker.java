package util;

/**
 * The outcome of a load or a task: a success with its data, or a failure with an error code and
 * the error object, if any. Immutable. (Java, so Kotlin callers can read isSuccess both as a
 * property and as a call.) ads.util.LoadResult and the result names in ads.util stand for it.
 */
public class AnalyticsTracker {
    private final boolean success;
    private final int code;
    private final Object data;
    private final Object error;

    protected AnalyticsTracker(boolean success, int code, Object data, Object error) {
        this.success = success;
        this.code = code;
        this.data = data;
        this.error = error;
    }

    public static AnalyticsTracker success(Object data) {
        return new AnalyticsTracker(true, 0, data, null);
    }

    public static AnalyticsTracker error(int code) {
        return new AnalyticsTracker(false, code, null, null);
    }

    public static AnalyticsTracker error(int code, Object error) {
        return new AnalyticsTracker(false, code, null, error);
    }

    /** A failure that still carries data (null when there is none). */
    public static AnalyticsTracker error(int code, Object error, Object data) {
        return new AnalyticsTracker(false, code, data, error);
    }

    public boolean isSuccess() {
        return success;
    }

    /** 0 for a success, else the error code. */
    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public Object getError() {
        return error;
    }

    @Override
    public String toString() {
        return success ? "Success(" + data + ")" : "Error(" + code + ", " + error + ")";
    }
}
