/*
 * Lazily starts one background looper thread and a Handler bound to its looper. getInstance and
 * getHandler hold the class lock while calling ensureStarted, so the first of them starts the
 * thread once; ensureStarted itself takes no lock.
 */
package ads.util;

import android.os.Handler;

import common.LooperThread;

public class IoThread extends LooperThread {
    public static IoThread INSTANCE;
    public static Handler handler;

    public IoThread() {
        super("android.io",0);
    }

    public static void ensureStarted() {
        if (INSTANCE == null) {
            INSTANCE = new IoThread();
            INSTANCE.start();
            handler = LooperThread.createHandler(INSTANCE.getLooper());
        }

    }

    public static IoThread getInstance() {
        synchronized (IoThread.class) {
            ensureStarted();
            return INSTANCE;
        }
    }

    public static Handler getHandler() {
        synchronized (IoThread.class) {
            ensureStarted();
            return handler;
        }
    }
}
