package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.api.bean.HandleLocationResult
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A reusable callback class for sending a boolean result based on a HandleLocationResult.
 * This class encapsulates the common logic of checking if a lastId exists in the result
 * and sending that boolean value back to the client via MethodChannel.Result.
 *
 * @param result The MethodChannel.Result to use for returning the boolean value.
 */
class LocationResultReply(
    private val result: MethodChannel.Result,
) : (HandleLocationResult) -> Unit {
    /**
     * Processes the HandleLocationResult and sends a boolean result back to the client.
     * The boolean value is true if the lastId in the result is not null.
     *
     * @param value The HandleLocationResult to be processed.
     */
    override fun invoke(value: HandleLocationResult) {
        // Posted to Main because Flutter replies must run on the platform thread; the reply is
        // sent after invoke returns.
        AppCoroutineScope.scope.launch(Dispatchers.Main) {
            // Any non-null lastId, whatever its value, sends true; only null sends false.
            result.success(value.lastId != null)
        }
    }
}
