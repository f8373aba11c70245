/*
 * Shared thread-safe counter whose first value is 1.
 */
package com.dralavo.commonutil.util;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceCounter {
    public final static AtomicInteger counter = new AtomicInteger(1);
}
