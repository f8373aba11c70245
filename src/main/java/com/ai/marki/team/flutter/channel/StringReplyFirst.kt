package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A reusable callback function class for sending a string result via MethodChannel.
 *
 * This class encapsulates the logic for handling a string value and sending it back
 * to the Flutter side. The `MethodChannel.Result.success()` call is made on the main
 * dispatcher (`Dispatchers.Main`).
 *
 * Usage is simplified by instantiating this class with the `result` object and passing
 * it as a lambda to a function that expects a `(String) -> Unit`.
 *
 * @param result The `MethodChannel.Result` object from the platform channel call.
 */
class StringReplyFirst(
    private val result: MethodChannel.Result,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Flutter requires replies on the platform thread, so success is posted to Main; invoke
        // may run on any thread and returns before the reply is sent.
        AppCoroutineScope.scope.launch(Dispatchers.Main) {
            result.success(value)
        }
    }
}
