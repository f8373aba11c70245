/*
 * Suspends through a fixed run of coroutine delays and logs each step through
 * NFCUtils.sleepMillis, which itself does not wait.
 */
package com.ai.marki.nfc.util

import android.content.Context
import kotlinx.coroutines.delay

suspend fun testSound(context: Context) {
    NFCUtils.sleepMillis(context, 0)
    // Each logged value after the first 0 equals the delay just taken. In total the caller
    // suspends 14,700 ms.
    delay(100)
    NFCUtils.sleepMillis(context, 100)
    delay(100)
    NFCUtils.sleepMillis(context, 100)
    delay(100)
    NFCUtils.sleepMillis(context, 100)
    delay(100)
    NFCUtils.sleepMillis(context, 100)
    delay(300)
    NFCUtils.sleepMillis(context, 300)
    delay(3000)
    NFCUtils.sleepMillis(context, 3000)
    delay(4000)
    NFCUtils.sleepMillis(context, 4000)
    delay(5000)
    NFCUtils.sleepMillis(context, 5000)
    delay(500)
    NFCUtils.sleepMillis(context, 500)
    delay(500)
    NFCUtils.sleepMillis(context, 500)
    delay(500)
    NFCUtils.sleepMillis(context, 500)
    delay(500)

    NFCUtils.sleepMillis(context, 500)
}
