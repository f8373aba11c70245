package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A reusable callback class for sending a boolean result via MethodChannel.
 * This class encapsulates the common logic of wrapping a boolean result and sending
 * it back to the client via MethodChannel.Result.
 *
 * @param result The MethodChannel.Result to use for returning the boolean value.
 */
class BooleanValueReply(
    private val result: MethodChannel.Result,
) : (Boolean) -> Unit {
    /**
     * Processes the boolean value and sends it back to the client.
     *
     * @param value The boolean value to be sent to the client.
     */
    override fun invoke(value: Boolean) {
        // Replies go through Main because Flutter requires the platform thread; invoke once per
        // Result, as a second success is rejected.
        AppCoroutineScope.scope.launch(Dispatchers.Main) {
            result.success(value)
        }
    }
}
