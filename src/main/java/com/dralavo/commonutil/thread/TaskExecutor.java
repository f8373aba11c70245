/*
 * Static hub for running work on or off the main thread. Class loading starts a dedicated
 * HandlerThread whose looper backs workHandler, while mainHandler posts to the main looper; submit
 * and submitDelayed instead run on a cached thread pool and wrap the Future in a TaskFuture. The
 * submit paths catch and print any Exception from the runnable, so the returned future completes
 * normally rather than carrying it.
 */
package com.dralavo.commonutil.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskExecutor {

    public static Looper workLooper;
    public static Handler workHandler;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorService workerPool = Executors.newCachedThreadPool();

    static {
        HandlerThread workerThread = new HandlerThread("workThread");
        workerThread.start();
        workLooper = workerThread.getLooper();
        workHandler = new Handler(workLooper);
    }

    public static void runSafely(Runnable r) {
        try {
            r.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The delay is a blocking sleep on the pool thread, which stays occupied for its whole length.
     */
    public static void runDelayedSafely(long delay, Runnable r) {
        try {
            SystemClock.sleep(delay);
            r.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static TaskFuture submit(Runnable r) {
        Future future = workerPool.submit(() -> runSafely(r));
        return new TaskFuture(future);
    }

    public static TaskFuture submitDelayed(Runnable r, long delay) {
        Future future = workerPool.submit(() -> runDelayedSafely(delay, r));
        return new TaskFuture(future);
    }

    public static ExecutorService getWorkerPool() {
        return workerPool;
    }

    public static Handler getWorkHandler() {
        return workHandler;
    }

    public static Looper getWorkLooper() {
        return workLooper;
    }

    /**
     * Returns false when the handler cannot enqueue the runnable, such as after its looper has
     * quit.
     */
    public static boolean postToWorker(Runnable r) {
        return workHandler.post(r);
    }

    public static boolean postToMain(Runnable r) {
        return mainHandler.post(r);
    }

    public static boolean postToMainDelayed(Runnable r, int delayMillis) {
        return mainHandler.postDelayed(r, delayMillis);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public interface Callback<T> {
        void onCallback(T result);
    }

    public interface Callback2<T1, T2> {
        void onCallback(T1 arg1, T2 arg2);
    }

    public interface Callback3<T1, T2, T3> {
        void onCallback(T1 arg1, T2 arg2, T3 arg3);
    }

    public static class TaskFuture {
        public Future<?> future;

        public TaskFuture(Future<?> future) {
            this.future = future;
        }
    }
}
