/*
 * Receives each finished RequestMetrics from the metrics event listener.
 */
package com.ai.marki.common.net

interface MetricsReporter {
    fun report(data: RequestMetrics)
}
