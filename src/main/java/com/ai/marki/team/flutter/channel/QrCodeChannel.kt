/*
 * Asks the Dart side, through "getQRCodeImage" on the "com.ai.marki/QRCodeChannel" method channel,
 * for a QR code image for a path, and hands the resulting string to a callback. setBinaryMessenger
 * must run first, since channel is lateinit.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class QrCodeChannel : IFlutterChannel {
  lateinit var channel: MethodChannel

  companion object {
    const val TAG = "QRCodeChannel"
  }

  override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
    channel = MethodChannel(binaryMessenger, "com.ai.marki/QRCodeChannel")
  }

  fun getQrCodeImage(qrPath: String, action: ((String) -> Unit)) {
    channel.invokeMethod("getQRCodeImage", qrPath, object : MethodChannel.Result {
      override fun success(result: Any?) {
        TaggedLog.info(TAG, "getQRCodeImage: success " + result)
        action.invoke(result as String)
      }

      override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        TaggedLog.error(TAG, "getQRCodeImage onError: " + errorCode + ", " + errorMessage + ", " + errorDetails)
        // Error and notImplemented both pass an empty string, so action runs once per request
        // either way and callers see an empty value on failure.
        action.invoke("")
      }

      override fun notImplemented() {
        TaggedLog.error(TAG, "getQRCodeImage notImplemented")
        action.invoke("")
      }
    })
  }
}
