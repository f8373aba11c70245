/*
 * Watches Android connectivity through a registered network callback and turns relevant events
 * into a status check run on the main handler one second later. The check compares the active
 * network with the cached flag. When the device has just gone offline, it starts a one-second
 * recheck chain that ends once connected or once the counter passes 10. Any change to connected
 * asks ServiceCore to reconnect if its service is inactive. start must run first, because every
 * reading takes its context from the stored config.
 */
package com.galvolia.passer.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.svc.SvcConfig
import com.galvolia.passer.service.log.SvcLog as WorkSpace
import com.dralavo.commonutil.thread.TaskExecutor

/**
 * 监听网络变化
 */
internal object NetStatusObserver {

    private const val TAG = "PasserNetStatusObserver"

    /**
     * 连接状态
     */
    private var isConnected: Boolean = false

    /**
     * 网络状态重检次数
     */
    private var recheckCount = 0

    /**
     * 网络状态检查任务，不断的检查，直到连接成功或重检次数用完
     */
    private val recheckTask = Runnable {
        recheckNetStatus()
    }

    /**
     * 网络状态检查任务，执行一次
     */
    private val checkTask = Runnable {
        checkNetStatus()
    }

    /**
     * Only available, capability, lost and unavailable events trigger a check; blocked,
     * link-property and losing events are only logged.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            WorkSpace.info(TAG, "NetworkCallback onAvailable")
            NetStatusObserver.onNetStatusChanged()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            WorkSpace.info(TAG, "NetworkCallback onCapabilitiesChanged")
            onNetStatusChanged()
        }

        override fun onLost(network: Network) {
            WorkSpace.info(TAG, "NetworkCallback onLost")
            onNetStatusChanged()
        }

        override fun onUnavailable() {
            WorkSpace.info(TAG, "NetworkCallback onUnavailable")
            onNetStatusChanged()
        }

        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            WorkSpace.info(TAG, "NetworkCallback onBlockedStatusChanged blocked=$blocked")
        }

        override fun onLinkPropertiesChanged(
            network: Network,
            linkProperties: LinkProperties,
        ) {
            WorkSpace.info(TAG, "NetworkCallback onLinkPropertiesChanged")
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            WorkSpace.info(TAG, "NetworkCallback onLosing")
        }
    }

    private var svcConfig: SvcConfig? = null

    /**
     * 网络状态发生变化
     */
    private fun onNetStatusChanged() {
        scheduleRecheck()
    }

    /**
     * 网络变化后检查一次网络状态
     */
    private fun checkNetStatus() {
        val (hasStatus, connected) = updateNetStatus()
        if (hasStatus) {
            // A real transition ends any running recheck chain; when offline, a new chain starts
            // below, with the counter still at 0 from scheduleRecheck.
            TaskExecutor.getMainHandler().removeCallbacks(recheckTask)
            /**
             * 如果是有网络，则 isConnected 已经判定为 true,
             * 如果是没有网络，则立即没有必要再去连接，直接开启定时任务
             */
            if (!connected) {
                WorkSpace.info(TAG, "checkcNetStatusTask 无网络，开启定时检测")
                TaskExecutor.getMainHandler().postDelayed(recheckTask, 1000L)
            }
        }
    }

    /**
     * 检查网络可用性
     */
    fun checkActiveNetwork(): Boolean {
        val context = svcConfig?.context
        val activeNetwork =
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
        // Counts connecting as connected, and returns false when no config or context is stored or
        // there is no active network.
        return activeNetwork?.isConnectedOrConnecting ?: false
    }

    /**
     * 异常断网后重试的事件
     */
    private fun recheckNetStatus() {
        recheckCount++
        val (_, isConnected) = updateNetStatus()
        WorkSpace.info(TAG, "recheckNetStatus isConnected=$isConnected recheckCount=$recheckCount")
        TaskExecutor.getMainHandler().removeCallbacks(recheckTask)
        /**
         * 如果连接未成功，每次回调 1s 的定时器重试，最多重试 10 次
         */
        if (!isConnected && recheckCount <= 10) {
            TaskExecutor.getMainHandler().postDelayed(recheckTask, 1000L)
        }
    }

    fun start(svcConfig: SvcConfig?) {
        WorkSpace.info(TAG, "start")
        this.svcConfig = svcConfig
        // With a null config or context nothing is registered, so no events will ever arrive.
        NetworkRequest.Builder().build().let { networkRequest ->
            (svcConfig?.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.registerNetworkCallback(
                networkRequest,
                networkCallback
            )
        }
    }

    /**
     * 重检网络状态
     */
    private fun scheduleRecheck() {
        recheckCount = 0
        TaskExecutor.getMainHandler().removeCallbacks(recheckTask)
        TaskExecutor.getMainHandler().removeCallbacks(checkTask)
        // Removing and then reposting debounces bursts: onAvailable followed by
        // onCapabilitiesChanged 200 ms later yields one check, 1 s after the second event.
        TaskExecutor.getMainHandler().postDelayed(checkTask, 1000L)
    }

    private fun updateNetStatus(): Pair<Boolean, Boolean> {
        val isConnected = checkActiveNetwork()
        WorkSpace.info(
            TAG,
            "updateNetStatusReal isConnected=$isConnected raw=${NetStatusObserver.isConnected}"
        )
        var hasStatus = false
        // Only a flip of the cached value counts as a change; repeating the same reading returns
        // hasStatus false.
        if (isConnected != NetStatusObserver.isConnected) {
            NetStatusObserver.isConnected = isConnected
            hasStatus = true
            if (isConnected) {
                val status = ServiceCore.connectStatus
                if (!ServiceCore.isServiceActive) {
                    WorkSpace.info(TAG, "updateNetStatusReal reconnect status = $status")
                    // Reconnect happens only on the offline-to-online edge and only when
                    // ServiceCore reports its service inactive; status is read just for the log.
                    ServiceCore.reconnect(true)
                }
            }
        }
        return Pair(hasStatus, isConnected)
    }
}
