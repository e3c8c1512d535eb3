/*
 * Caches the result of compute() in a volatile field that is filled under the instance lock on the
 * first get().
 */
package app.support;

public abstract class LazyValue<T> {
    public volatile T value;

    // Computes the value once, on first access
    public final T get() {
        if (this.value == null) {
            synchronized (this) {
                // The value is re-checked under the lock so that concurrent first callers run
                // compute once. A null result is not cached, so compute runs again on the next
                // get.
                if (this.value == null) {
                    this.value = this.compute();
                }
            }
        }
        return this.value;
    }

    public abstract T compute();
}
