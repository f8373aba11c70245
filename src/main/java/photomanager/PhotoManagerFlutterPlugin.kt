/*
 * Connects the photo manager core to a Flutter engine and host activity. On engine attach it
 * builds a PhotoManagerPlugin and registers it as the handler of a method channel. On activity
 * attach or reattach, bindActivity moves the permission and activity-result listeners from any
 * previous binding onto the new one. One PermissionsUtils instance is shared by the core plugin
 * and the permission listener, so forwarded permission results reach the object the core plugin
 * was built with.
 */
package photomanager

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import voo.top.kikt.imagescanner.core.PhotoManagerPlugin
import voo.top.kikt.imagescanner.permission.PermissionsUtils

class PhotoManagerFlutterPlugin : FlutterPlugin, ActivityAware {

    companion object PluginCompanion {
        fun registerChannel(plugin: PhotoManagerPlugin, messenger: BinaryMessenger) {
            val channel: MethodChannel = MethodChannel(messenger, "example.imagescanner/voo_photo_manager")
            channel.setMethodCallHandler(plugin)
        }

        /**
         * Forwards every permission result to permissionsUtils and returns false, so the result is
         * reported as not consumed.
         */
        fun createPermissionListener(permissionsUtils: PermissionsUtils): PluginRegistry.RequestPermissionsResultListener {
            return PluginRegistry.RequestPermissionsResultListener { i, strings, ints ->
                permissionsUtils.onRequestPermissionsResult(i, strings, ints)
                false
            }
        }

    }

    /**
     * Null before onAttachedToEngine and after onDetachedFromEngine; the ?. calls below make
     * activity events in those windows do nothing.
     */
    var photoManagerPlugin: PhotoManagerPlugin? = null
    var activityBinding: ActivityPluginBinding? = null
    val permissionsUtils: PermissionsUtils = PermissionsUtils()
    var permissionListener: PluginRegistry.RequestPermissionsResultListener? = null

    /**
     * Removal must run before addActivityListeners, because that call overwrites
     * permissionListener, and the old listener could then no longer be removed from the previous
     * binding.
     */
    fun bindActivity(binding: ActivityPluginBinding) {
        activityBinding?.let {
            removeActivityListeners(it)
        }
        activityBinding = binding
        photoManagerPlugin?.bindActivity(binding.activity)
        addActivityListeners(binding)
    }

    /**
     * A new permission listener is created on each bind, so permissionListener holds the one
     * registered on the current binding.
     */
    fun addActivityListeners(binding: ActivityPluginBinding) {
        permissionListener = PluginCompanion.createPermissionListener(permissionsUtils)
        binding.addRequestPermissionsResultListener(permissionListener!!)
        photoManagerPlugin?.getActivityResultListener()?.let {
            binding.addActivityResultListener(it)
        }
    }

    fun removeActivityListeners(oldBinding: ActivityPluginBinding) {
        permissionListener?.let {
            oldBinding.removeRequestPermissionsResultListener(it)
        }
        photoManagerPlugin?.getActivityResultListener()?.let {
            oldBinding.removeActivityResultListener(it)
        }
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        photoManagerPlugin = PhotoManagerPlugin(binding.applicationContext, binding.binaryMessenger, null, permissionsUtils)
        PluginCompanion.registerChannel(photoManagerPlugin!!, binding.binaryMessenger)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        photoManagerPlugin = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        bindActivity(binding)
    }

    /**
     * Only the activity is unbound; the binding and its listeners stay in place.
     * onReattachedToActivityForConfigChanges later removes them from that old binding through
     * bindActivity.
     */
    override fun onDetachedFromActivityForConfigChanges() {
        photoManagerPlugin?.bindActivity(null)
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        bindActivity(binding)
    }

    override fun onDetachedFromActivity() {
        // activityBinding is cleared after removal, so a later bindActivity does not remove these
        // listeners again.
        activityBinding?.let {
            removeActivityListeners(it)
        }
        activityBinding = null
        // Clears the core plugin's activity only after the listeners are removed, in the same
        // order as bindActivity.
        photoManagerPlugin?.bindActivity(null)
    }
}
