package com.ai.marki.common.util;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric drops the disk writes still queued in QueuedWork when a test ends, so a SharedPreferences commit() a
 * background thread made just then (NtpClient's init at every app start) waits for ever, holding its lock, and the
 * IO threads run out after enough app starts. Here a queued write runs at once on the thread that queues it.
 * Registered in robolectric.properties.
 */
@Implements(className = "android.app.QueuedWork", isInAndroidSdk = false)
public class ShadowQueuedWorkInline {
    @Implementation
    protected static void queue(Runnable work, boolean shouldDelay) {
        work.run();
    }
}
