/*
 * execute wraps each task in a SerialTask and queues it; scheduleNext moves queued tasks onto
 * AppExecutors.THREAD_POOL while fewer than maxConcurrent run, and each SerialTask on finishing
 * decrements runningCount and calls scheduleNext to start the next. While a task runs,
 * CURRENT_EXECUTOR holds, for that thread, the executor running it.
 */
package ads.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/** Queues tasks and runs at most maxConcurrent of them at once on the shared pool. */
public class SerialExecutor implements Executor {
    public static ThreadLocal CURRENT_EXECUTOR = new ThreadLocal();
    public final ArrayDeque taskQueue;
    public AtomicInteger runningCount;
    public final int maxConcurrent;
    /**
     * Left non-null after scheduleNext when the loop stopped at the limit with work in flight; it
     * becomes null only when poll finds the queue empty.
     */
    public Runnable activeTask;

    {
        this.taskQueue = new ArrayDeque();
        this.runningCount = new AtomicInteger();
    }

    public SerialExecutor() {
        this(1);
    }

    public SerialExecutor(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    public static ThreadLocal getCurrentExecutor() {
        return CURRENT_EXECUTOR;
    }

    public synchronized void scheduleNext() {
        // The limit check comes first, so at the limit poll is skipped and activeTask keeps the
        // last started task.
        while (this.runningCount.get() < this.maxConcurrent && (this.activeTask = (Runnable) taskQueue.poll()) != null) {
            this.runningCount.addAndGet(1);
            AppExecutors.THREAD_POOL.execute(this.activeTask);
        }

    }

    public synchronized void execute(Runnable command) {
        this.taskQueue.offer(new SerialExecutor.SerialTask(command));
        // Example with maxConcurrent 1: A is queued and started, leaving activeTask = A; B is then
        // only queued; when A finishes, its finally starts B; after B, poll returns null and the
        // next execute schedules directly.
        if (this.activeTask == null) {
            this.scheduleNext();
        }

    }

    public class SerialTask implements Runnable {
        public Runnable delegate;

        public SerialTask(Runnable delegate) {
            this.delegate = delegate;
        }

        public void run() {
            try {
                SerialExecutor.getCurrentExecutor().set(SerialExecutor.this);
                this.delegate.run();
            } finally {
                SerialExecutor.getCurrentExecutor().remove();
                // Runs in finally so a throwing task still frees its slot and lets the queue
                // drain.
                SerialExecutor.this.runningCount.decrementAndGet();
                SerialExecutor.this.scheduleNext();
            }

        }
    }
}
