/*
 * Lets Kotlin code await, as a suspend call, whether the Dart side pre-cached the image at a
 * resource path, through the "preCacheImage" method. setBinaryMessenger must run first, since
 * channel is lateinit.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImagePreCacheChannel : IFlutterChannel {
  lateinit var channel: MethodChannel

  companion object {
    const val TAG = "ImagePreCacheMethodChannel"
  }

  override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
    channel = MethodChannel(binaryMessenger, "com.ai.marki/imagePreCacheChannel")
  }

  /**
   * Each callback resumes exactly once. Success gives true whatever Dart returned, and error or
   * notImplemented give false, so these replies never surface as exceptions to the caller.
   */
  suspend fun preCacheImage(resPath: String): Boolean = suspendCoroutine { continuation ->
    channel.invokeMethod("preCacheImage", mapOf("resPath" to resPath), object :
      MethodChannel.Result {
      override fun success(result: Any?) {
        TaggedLog.info(TAG, "preCacheImage: $result")
        continuation.resume(true)
      }

      override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.error(TAG, "preCacheImage onError: $errorDetails")
        continuation.resume(false)
      }

      override fun notImplemented() {
        TaggedLog.error(TAG, "preCacheImage notImplemented")
        continuation.resume(false)
      }
    })
  }
}
