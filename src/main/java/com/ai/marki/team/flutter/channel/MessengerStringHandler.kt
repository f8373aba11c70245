/*
 * Wraps a Flutter MethodChannel.Result as a String callback, sending each received value as the
 * result on the main dispatcher through AppCoroutineScope.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MessengerStringHandler(private val result: MethodChannel.Result) : (String) -> Unit {
    override fun invoke(value: String) {
        // The callback may be called from any thread; the reply is always posted to Main.
        AppCoroutineScope.launch(Dispatchers.Main) {
            result.success(value)
        }
    }
}
