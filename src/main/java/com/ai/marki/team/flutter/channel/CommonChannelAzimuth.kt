/*
 * Reads the device azimuth on a child coroutine and delivers it to the Flutter result on the main
 * thread; any exception is logged and answered as a success.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AzimuthUtil
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.fetchAzimuth(result: MethodChannel.Result) {
    try {
        val azimuth = async {
            return@async AzimuthUtil.getAzimuth()
        }.await()

        return withContext(Dispatchers.Main) {
            result.success(azimuth)
        }
    } catch (e: Exception) {
        TaggedLog.error("CommonChannel", "azimuth Exception", e)
        // An empty string, not an error, signals failure to Flutter.
        return result.success("")
    }
}
