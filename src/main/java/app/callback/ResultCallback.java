package app.callback;

import android.os.CancellationSignal;

public abstract class ResultCallback<T> {
    /**
     * Delivers the data with no cancellation signal; subclasses implement deliver.
     */
    public void onResult(T data) {
        deliver(data, null);
    }

    public abstract void deliver(T result, CancellationSignal signal);

    public abstract void cancel();
}
