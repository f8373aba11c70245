/*
 * Serves as a (String) -> Unit callback; each invocation launches on the main dispatcher of the
 * app scope and passes the string to the Flutter result.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在主线程把收到的字符串回传给 Flutter
 */
internal class StringReplyHandlerB(private val result: MethodChannel.Result) : (String) -> Unit {
    override fun invoke(it: String) {
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            result.success(it)
        }
    }
}
