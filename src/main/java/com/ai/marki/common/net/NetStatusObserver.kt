/*
 * Watches connectivity through a ConnectivityManager callback and publishes connected and Wi-Fi
 * changes as Sly messages. Each callback event only schedules work on the main handler: pending
 * checks are cancelled and one check runs a second later, so a burst of events collapses into one
 * check. The check compares live state with the stored flags and posts events when they differ.
 * When the connection has just been lost, it starts a one-second poll that ends once the device is
 * connected again or after a fixed count. start must run first.
 */
package com.ai.marki.common.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.event.NetworkStatus
import com.ai.marki.common.event.NetworkStatusChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import tv.athena.util.NetworkUtils
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

object NetStatusObserver {
    /**
     * Null until start seeds it. While it is null, the first update counts as a Wi-Fi change and
     * posts a status event.
     */
    private var wifiConnected: Boolean? = null
    /**
     * Starts false and is never seeded, so a first check made while online counts as a connection
     * change and posts NetStatusChangeEvent(true).
     */
    private var connected: Boolean = false
    private var recheckCount = 0
    /**
     * Held as fixed Runnable instances so that removeCallbacks can cancel exactly these pending
     * posts.
     */
    private val recheckTask = Runnable {
        recheckNetStatus()
    }

    private val checkTask = Runnable() {
        checkNetStatus()
    }

    /**
     * Only availability, capability, loss and unavailability trigger a check. Blocked,
     * link-property and losing events are only logged.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            TaggedLog.info(TAG, "NetworkCallback onAvailable")
            onNetChanged()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            TaggedLog.info(TAG, "NetworkCallback onCapabilitiesChanged")
            onNetChanged()
        }

        override fun onLost(network: Network) {
            TaggedLog.info(TAG, "NetworkCallback onLost")
            onNetChanged()
        }

        override fun onUnavailable() {
            TaggedLog.info(TAG, "NetworkCallback onUnavailable")
            onNetChanged()
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            TaggedLog.info(TAG, "NetworkCallback onBlockedStatusChanged blocked=$blocked")
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties
        ) {
            TaggedLog.info(TAG, "NetworkCallback onLinkPropertiesChanged")
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            TaggedLog.info(TAG, "NetworkCallback onLosing")
        }
    }
    private const val TAG = "NetStatusObserver"

    /**
     * Any exception from the service lookup or the registration is logged and swallowed. The
     * observer is then left without a callback, and no checks are scheduled.
     */
    fun start() {
        TaggedLog.info(TAG, "start")
        try {
            val build = NetworkRequest.Builder()
                .build()
            val connMgr =
                RuntimeInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            wifiConnected = (NetworkUtils.getNetworkType(RuntimeInfo.getAppContext()) == NetworkUtils.NET_WIFI)
            connMgr.registerNetworkCallback(
                build,
                networkCallback
            )
        } catch (e: Exception) {
            TaggedLog.error(TAG, "start error", e)
        }
    }

    private fun onNetChanged() {
        scheduleCheck()
    }

    /**
     * The reset and the cancelling run inside the post, as do both tasks, so the flags and the
     * counter change only on the main thread. Example: events at 0, 200 and 400 ms give a single
     * check near 1400 ms.
     */
    private fun scheduleCheck() {
        TaskExecutor.getMainHandler().post {
            recheckCount = 0
            TaskExecutor.getMainHandler().removeCallbacks(recheckTask)
            TaskExecutor.getMainHandler().removeCallbacks(checkTask)
            TaskExecutor.getMainHandler().postDelayed(checkTask, 1000)
        }
    }

    /**
     * Only a change of the connected flag matters here. A Wi-Fi-only change has already posted its
     * event in updateNetStatus and starts no polling.
     */
    private fun checkNetStatus() {
        val pair = updateNetStatus()
        val changed = pair.first
        val isConnected = pair.second
        if (changed) {
            TaskExecutor.getMainHandler().removeCallbacks(recheckTask)
            if (!isConnected) {
                TaggedLog.info(TAG, "checkNetStatusTask 无网络，开启定时检测")
                TaskExecutor.getMainHandler().postDelayed(recheckTask, 1000)
            }
        }
    }

    /**
     * scheduleCheck resets the counter to 0. Runs with counts 1 to 10 repost while offline and the
     * run with count 11 does not, so at most 11 rechecks follow one check.
     */
    private fun recheckNetStatus() {
        recheckCount += 1
        val pair = updateNetStatus()
        val isConnected = pair.second
        TaggedLog.info(TAG, "recheckNetStatus isConnected=$isConnected recheckCount=$recheckCount")
        TaskExecutor.getMainHandler().removeCallbacks(recheckTask)
        if (!isConnected) {
            if (recheckCount <= 10) {
                TaskExecutor.getMainHandler().postDelayed(recheckTask, 1000)
            }
        }
    }

    /**
     * Returns (connection changed, connected now). NetStatusChangeEvent is posted only when the
     * connected flag flips; NetworkStatusChangeEvent is posted on either kind of change. Example:
     * moving from Wi-Fi to mobile while online posts MOBILE only and returns (false, true).
     */
    private fun updateNetStatus(): Pair<Boolean, Boolean> {
        val isConnected = isNetworkConnected()
        val connectionChanged = connected != isConnected
        val isWifi = isWifi()
        val wifiChanged = wifiConnected != isWifi
        TaggedLog.info(
            TAG,
            "updateNetStatusReal isConnected=$isConnected raw=$connected isWifi: $isWifi"
        )
        if (connectionChanged || wifiChanged) {
            if (connectionChanged) {
                connected = isConnected
                Sly.postMessage(NetStatusChangeEvent(connected))
            }
            if (isConnected) {
                Sly.postMessage(NetworkStatusChangeEvent(if (isWifi) NetworkStatus.WIFI else NetworkStatus.MOBILE))
            } else {
                Sly.postMessage(NetworkStatusChangeEvent(NetworkStatus.UNAVAILABLE))
            }
            wifiConnected = isWifi
            return Pair(connectionChanged, isConnected)
        }
        return Pair(false, isConnected)
    }

    /**
     * 网络是否可用 不区分4G/wifi
     */
    fun isNetworkConnected(): Boolean {
        val cm =
            RuntimeInfo.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the deprecated NetworkInfo. A network that is still connecting counts as connected,
        // and no active network gives false.
        val activeNetwork = cm.activeNetworkInfo
        @Suppress("DEPRECATION")
        return activeNetwork?.isConnectedOrConnecting ?: false
    }


    /**
     * 是否是 wifi 网络
     */
    private fun isWifi(): Boolean {
        // Any exception gives false. start makes the same call without this guard and relies on
        // its own catch.
        return try {
            (NetworkUtils.getNetworkType(RuntimeInfo.getAppContext()) == NetworkUtils.NET_WIFI)
        } catch (ignore: Exception) {
            false
        }
    }
}
