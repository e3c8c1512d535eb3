/*
 * Static home of the app's executors and one shared thread pool. THREAD_POOL backs PoolExecutor,
 * AdaptiveExecutor and every SerialExecutor; MainThreadExecutor is a main-looper Handler that also
 * serves as the main Handler; ImmediateExecutor and MainHandlerExecutor run tasks inline or post
 * them. isMainThread compares the current thread with the main looper's thread, and
 * checkMainThread throws when they differ.
 */
package ads.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppExecutors {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * CPU count minus one, clamped to 2..4: with 8 CPUs min(7,4) gives 4; with 2 CPUs min(1,4)
     * gives 1 and max raises it to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    public static final  ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are numbered from 1 in creation order, for example IntentRequest #1.
            return new Thread(runnable, "IntentRequest #" + this.threadNumber.getAndIncrement());
        }
    };
    /**
     * A SynchronousQueue holds no tasks: each execute hands the task to an idle thread or starts a
     * new one, and with a maximum of 2147483647 threads the pool grows instead of queueing.
     */
    public static final BlockingQueue poolQueue = new SynchronousQueue();
    public static MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static Executor immediateExecutor = new ImmediateExecutor();
    public static Executor adaptiveExecutor = new AdaptiveExecutor();
    public static Executor mainHandlerExecutor = new MainHandlerExecutor();
    public static Executor poolExecutor = new PoolExecutor();
    /**
     * Assigned in the static block below, after the executor fields; those executors read it only
     * inside execute, so they always see it set.
     */
    public static final ThreadPoolExecutor THREAD_POOL;

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, 2147483647, 30L, TimeUnit.SECONDS, poolQueue, THREAD_FACTORY);
        // Core threads also stop after 30 idle seconds, so an unused pool shrinks to zero threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        THREAD_POOL = threadPoolExecutor;
    }

    public static void checkMainThread() {
        boolean isMain =  isMainThread();
        if (!isMain) {
            throw new IllegalStateException("must be main thread");
        }
    }

    public static class PoolExecutor implements Executor {
        public PoolExecutor() {
        }

        public void execute(Runnable command) {
            AppExecutors.THREAD_POOL.execute(command);
        }
    }

    public static Executor getPoolExecutor() {
        return poolExecutor;
    }


    public static Executor getAdaptiveExecutor() {
        return adaptiveExecutor;
    }

    public static Handler getMainHandler() {
        // Returns the MainThreadExecutor itself, a Handler bound to the main looper.
        return mainThreadExecutor;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Always posts, even on the main thread, so the task runs on a later loop pass;
     * MainThreadExecutor instead runs inline there.
     */
    public static class MainHandlerExecutor implements Executor {
        public MainHandlerExecutor() {
        }

        public void execute(Runnable command) {
            AppExecutors.getMainHandler().post(command);
        }
    }

    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public static class ImmediateExecutor implements Executor {
        public ImmediateExecutor() {
        }

        public void execute(Runnable command) {
            // A null command is ignored rather than run.
            if (command != null) {
                command.run();
            }

        }
    }

    /** Runs the task inline off the main thread, otherwise hands it to the pool. */
    public static class AdaptiveExecutor implements Executor {
        public AdaptiveExecutor() {
        }

        public void execute(Runnable command) {
            if (AppExecutors.isMainThread()) {
                AppExecutors.THREAD_POOL.execute(command);
            } else {
                command.run();
            }

        }
    }

    public static class MainThreadExecutor extends Handler implements Executor {
        public MainThreadExecutor() {
            super(Looper.getMainLooper());
        }

        public void execute(Runnable command) {
            // On the main thread the task finishes before execute returns; from other threads it
            // is posted and runs later.
            if (AppExecutors.isMainThread()) {
                command.run();
            } else {
                this.post(command);
            }

        }
    }
}
