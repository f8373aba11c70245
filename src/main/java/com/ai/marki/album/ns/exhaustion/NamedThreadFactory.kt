/*
 * Builds threads named from a fixed prefix and an atomic counter, so threads created at the same
 * time still get distinct numbers.
 */
package com.ai.marki.album.ns.exhaustion

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Names each new thread "<prefix>-<n>", counting from 1. */
class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$prefix-${count.incrementAndGet()}")
}
