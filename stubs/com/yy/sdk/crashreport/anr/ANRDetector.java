// Stand-in for the maker's crash-report SDK (com.yy.sdk.crashreport): a main-thread watchdog.
package com.yy.sdk.crashreport.anr;

import android.app.ActivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The listener is re-read each round, so it may be set after start; each report carries this pid
 * and NOT_RESPONDING, and every start adds a daemon thread.
 */
public class ANRDetector {

    public interface ANRListener {
        void onANRDetected(ActivityManager.ProcessErrorStateInfo info);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final long timeoutMs;
    private volatile ANRListener listener;
    private volatile boolean answered;

    public ANRDetector(int timeoutSeconds) {
        this.timeoutMs = timeoutSeconds * 1000L;
    }

    public void setListener(ANRListener listener) {
        this.listener = listener;
    }

    /** Every timeout, posts a ping to the main thread; a ping still unanswered at the next round is an ANR. */
    public void start() {
        Thread watchdog = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                answered = false;
                main.post(() -> answered = true);
                try {
                    Thread.sleep(timeoutMs);
                } catch (InterruptedException e) {
                    return;
                }
                ANRListener l = listener;
                if (!answered && l != null) {
                    ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
                    info.condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING;
                    info.pid = android.os.Process.myPid();
                    info.shortMsg = "main thread blocked for " + timeoutMs + " ms";
                    l.onANRDetected(info);
                }
            }
        }, "anr-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }
}
