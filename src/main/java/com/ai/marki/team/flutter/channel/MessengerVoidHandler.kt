/*
 * Like MessengerStringHandler but for a no-argument callback: when invoked, it reports success
 * with true, posted to the main dispatcher.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MessengerVoidHandler(private val result: MethodChannel.Result) : () -> Unit {
    override fun invoke() {
        AppCoroutineScope.launch(Dispatchers.Main) {
            result.success(true)
        }
    }
}
