/*
 * A FlutterFragment with ARouter @Autowired fields for a route name and an engine id. On creation
 * it opens a "reload" string channel on FlutterFactory.mainEngine and sends the route name over
 * it; later intents resend it unless they are NFC intents. Permission results go through
 * EasyPermissions to callbacks that collect granted and denied permissions into a pending
 * PermissionRequest keyed by request code. Once every permission in the request has an answer, the
 * callbacks resume that request's coroutine continuation. The fragment subscribes to Sly in
 * onCreate and unsubscribes in onDestroy.
 */
package com.ai.marki.team.flutter

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import com.ai.marki.common.app.PermissionRequest
import com.ai.marki.common.app.PermissionResult
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dralavo.log.TaggedLog
import io.flutter.embedding.android.FlutterFragment
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StringCodec
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.jvm.JvmField
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

internal class FlutterTeamFragment : FlutterFragment() {

    @JvmField
    @Autowired(name = "RouteName")
    var routeName: String = ""

    @JvmField
    @Autowired(name = "cached_engine_id")
    var cachedEngineId: String = ""

    private var reloadChannel: BasicMessageChannel<String>? = null

    private val nextRequestCode = AtomicInteger(0)

    private val pendingRequests = mutableMapOf< Int, PermissionRequest>()

    fun sendRouteToFlutter() {
        TaggedLog.i("FlutterTeamActivity","sendToFlutter routeName=${routeName}")
        // When the channel has not been created yet, nothing is sent.
        reloadChannel?.send(routeName)
    }

    fun initReloadChannel() {
        // The !! throws NullPointerException if FlutterFactory has no main engine yet. The
        // "reload" name must match the channel that the Dart side listens on.
        reloadChannel = BasicMessageChannel<String>(
            FlutterFactory.mainEngine!!.dartExecutor,
            "reload", StringCodec.INSTANCE
        )
    }

    override fun getCachedEngineId(): String? {
        // An empty string means no id was supplied, so FlutterFragment's own lookup decides.
        if (cachedEngineId.isNotEmpty()) {
            return cachedEngineId
        }
        return super.getCachedEngineId()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TaggedLog.i("FlutterTeamActivity","onCreate")
        FlutterFactory.initFlutter(23)
        super.onCreate(savedInstanceState)
        Sly.subscribe(this)
        // The channel is created before the send, because sendRouteToFlutter does nothing while
        // reloadChannel is null.
        initReloadChannel()
        sendRouteToFlutter()
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        FlutterFactory.setCurrentActivity(null)
        KLog.i("FlutterTeamActivity","onDestroy")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // NFC intents do not resend the route
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED
            || intent.action == NfcAdapter.ACTION_TECH_DISCOVERED
            || intent.action == NfcAdapter.ACTION_TAG_DISCOVERED) {
            return
        }
        TaggedLog.i("FlutterTeamActivity","onNewIntent")
        sendRouteToFlutter()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the raw results into granted and denied lists and calls
        // permissionCallbacks with them.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionCallbacks)
    }

    private val permissionCallbacks = object : EasyPermissions.PermissionCallbacks {
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        }

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
            // A request code with no pending entry returns without changing anything.
            val somePermanentlyDenied = EasyPermissions.somePermissionPermanentlyDenied(this@FlutterTeamFragment, perms)
            val request = getPendingRequests()[requestCode] ?: return
            request.run {
                denied.addAll(perms)
                // The flag is overwritten on each denial callback, so it keeps the latest value.
                this.somePermanentlyDenied = somePermanentlyDenied
            }
            handlePermissionRequest(request)
        }

        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
            val request = getPendingRequests()[requestCode] ?: return
            request.run {
                granted.addAll(perms)
            }
            handlePermissionRequest(request)
        }

        // Resumes the waiting caller once every requested permission has been answered
        private fun handlePermissionRequest(request: PermissionRequest) {
            // Example: a request for 3 permissions with 2 granted waits here. When the third is
            // denied, 2+1 reaches 3, so the result is built, the entry is removed and the
            // continuation is resumed. After that, a later callback for the same code finds no
            // entry.
            if (request.granted.size + request.denied.size < request.permissions.size) {
                return
            }
            val result =
                PermissionResult(request.granted, request.denied, request.somePermanentlyDenied)
            getPendingRequests().remove(request.requestCode)
            request.continuation.resume(result)
        }
    }

    private fun getPendingRequests() : MutableMap<Int, PermissionRequest> {
        return pendingRequests
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
