/*
 * Cached value, kept in the ValueHolder base, that subclasses fill through fetch. refresh starts a
 * fetch on a one-at-a-time SerialExecutor when no fetch is in flight and the timeout has passed
 * since the last update; storeValue records the time and count of each update and replaces the
 * stored value only when it differs.
 */
package ads.util;

import livedata.ValueHolder;
import util.AnalyticsTracker;

import java.util.Objects;

public abstract class RefreshableValue extends ValueHolder implements TimeoutProvider {
    public final SerialExecutor refreshExecutor = new SerialExecutor(1);
    public volatile boolean isLoading;
    public int updateCount;
    public long lastUpdateTime;


    {
        this.updateCount = 0;
        // Starting at 0 makes the first refresh always run.
        this.lastUpdateTime = 0L;
        this.setStoredValue(null);
    }


    public abstract AnalyticsTracker fetch();

    /** Fetches a new value in the background once the current one has expired. */
    public final void refresh() {
        if (!this.isLoading && (this.getTimeout() + this.lastUpdateTime) < System.currentTimeMillis()) {
            // Set before the task is queued, so a second call meanwhile is skipped.
            this.isLoading = true;
            this.refreshExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    AnalyticsTracker response = fetch();
                    // A failed fetch leaves lastUpdateTime unchanged, so the next refresh retries
                    // at once.
                    if (response.isSuccess()) {
                        RefreshableValue.this.storeValue( response.getData());
                    }
                    RefreshableValue.this.isLoading = false;
                }
            });
        }
    }

    public final void storeValue( Object value) {
        this.lastUpdateTime = System.currentTimeMillis();
        // The count and time advance even when the value is equal, so an unchanged fetch still
        // restarts the timeout.
        ++this.updateCount;
        if (!Objects.equals(value, this.getStoredValue())) {
            this.setStoredValue(value);
        }

    }

    @Override
    public long getTimeout() {
        Object value = this.getStoredValue();
        // The stored value can set its own timeout by implementing TimeoutProvider; otherwise
        // 120000 ms, so a value stored at t ms is refetched by the first refresh after t + 120000.
        return value instanceof TimeoutProvider ? ((TimeoutProvider) value).getTimeout() : 120000L;
    }
}
