package app.device

import android.content.Context
import android.os.Build
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

/** VmsPlugin */
class VmsPlugin: FlutterPlugin, MethodCallHandler {
  // The MethodChannel that will the communication between Flutter and native Android
  //
  // This local reference serves to register the plugin with the Flutter Engine and unregister it
  // when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  private lateinit var context: Context

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    // Application context, set before the handler is registered, so onMethodCall never sees it
    // uninitialized and no Activity is retained.
    context = flutterPluginBinding.applicationContext;
    // "vms" must match the channel name used on the Dart side.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "vms")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    // These method names are the Dart-side contract; null results arrive as null, unknown names
    // get notImplemented.
    when (call.method) {
        "getPlatformVersion" -> result.success("Android ${Build.VERSION.RELEASE}")
        "getPhoneModel" -> result.success(DeviceInfo.getPhoneModel())
        "getSysVerCode" -> result.success(DeviceInfo.getSystemVersionCode())
        "getSysLanguage" -> result.success(DeviceInfo.getSystemLanguage(context))
        "getSysCountry" -> result.success(DeviceInfo.getSystemCountry(context))
        "getAppName" -> result.success(DeviceInfo.getAppName(context))
        "getAppVerCode" -> result.success(DeviceInfo.getAppVersionCode(context))
        "getAppVerName" -> result.success(DeviceInfo.getAppVersionName(context))
        "getDeviceId" -> result.success(DeviceInfo.getDeviceId(context))
        else -> result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Unregistering stops further calls from reaching this instance after detach.
    channel.setMethodCallHandler(null)
  }
}
