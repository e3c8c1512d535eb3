/*
 * Collects objects in a set. On close it checks the caller thread, marks itself closed and then
 * passes each stored object to ListenerSupport.handle.
 */
package viewmodel.factory;

import lifecycles.ClearableLifecycle;
import lifecycles.RetainedOwnerLifecycle;

import listeners.ListenerSupport;

import threads.ThreadChecks;

import java.util.HashSet;
import java.util.Set;

public final class CloseableRegistry implements RetainedOwnerLifecycle, ClearableLifecycle {
    public final Set closeables;
    public boolean closed;

    public CloseableRegistry() {
        // Because this is a HashSet, duplicates are held once, and handle calls follow the set's
        // iteration order rather than the insertion order.
        closeables = new HashSet();
    }

    public void close() {
        ThreadChecks.checkCallerThread();
        closed = true;
        for (Object obj : closeables) {
            ListenerSupport.handle(obj);
        }
    }
}
