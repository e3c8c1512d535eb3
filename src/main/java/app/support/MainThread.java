/*
 * Exposes the main looper's thread and a Handler bound to it, plus thread-pool sizing constants
 * derived from the CPU count.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 8 CPUs give a core size of 4 and a maximum of 12, and 2 CPUs give a core size
     * of 2 and a maximum of 12.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    public static final int MAX_POOL_SIZE = Math.max(CPU_COUNT, 12);

    public static final Thread MAIN_THREAD = Looper.getMainLooper().getThread();
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    public static void post(Runnable r) {
        getMainHandler().post(r);
    }
}
