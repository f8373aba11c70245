/*
 * Tells the Dart side over the "com.ai.marki/changeBindPhone" method channel to run
 * "updateBindPhone" with no arguments. setBinaryMessenger must run first, because reading the
 * lateinit channel before then throws.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class ChangeBindPhoneChannel: IFlutterChannel {

  companion object {
    const val TAG = "ChangeBindPhoneMethodChannel"
  }

  lateinit var channel: MethodChannel

  override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
    channel = MethodChannel(binaryMessenger, "com.ai.marki/changeBindPhone")
  }

  fun updateBindPhone() {
    // Every reply kind is only logged under TAG and nothing reaches the caller, so callers cannot
    // tell whether the update happened.
    channel.invokeMethod("updateBindPhone", null, object : MethodChannel.Result {
      override fun success(result: Any?) {
        TaggedLog.info(TAG, "updateBindPhone: $result")
      }

      override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.error(TAG, "onError: $errorDetails")
      }

      override fun notImplemented() {
        TaggedLog.error(TAG, "notImplemented")
      }

    })
  }

}
