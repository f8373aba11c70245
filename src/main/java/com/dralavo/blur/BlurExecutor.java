package com.dralavo.blur;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared thread pool for blur work, sized to the number of available processors.
 */

public class BlurExecutor {

    /**
     * Volatile so that a change made on one thread is seen by blur tasks running on other threads.
     */
    public static volatile boolean enabled = true;

    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final ExecutorService threadPool = Executors.newFixedThreadPool(processorCount);
}
