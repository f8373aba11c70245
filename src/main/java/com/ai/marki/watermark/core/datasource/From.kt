/*
 * Lists four source tags: system, pressure, SDK and cache.
 */
package com.ai.marki.watermark.core.datasource

enum class From {
    SYSTEM,
    PRESSURE,
    SDK,
    Cache
}
