/*
 * Provides one shared AdvertisingHolder, exposed as a static field to Java callers.
 */
package com.ai.marki.common.ad

class AdvertisingHolder {
    companion object {
        @JvmField
        val instance = AdvertisingHolder()
    }
}
