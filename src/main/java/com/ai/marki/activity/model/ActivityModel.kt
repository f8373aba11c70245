/*
 * Holds the queue of floating activity windows and exposes the one at its head. getActivities
 * fetches the list on the IO dispatcher, drops ids the user has already closed, and publishes the
 * head to currentInfo on the main thread. closeCurrentActivity removes that head, saves its id to
 * preferences and publishes the next window. Offsets from UpdateActivityFlowViewParamsEvent are
 * passed on to updateFlowViewParamsLiveData. Closed ids are read from preferences at construction
 * and saved again on every close.
 */
package com.ai.marki.activity.model

import androidx.lifecycle.MutableLiveData
import com.ai.marki.activity.api.UpdateActivityFlowViewParamsEvent
import com.ai.marki.activity.repository.ActivityRepository
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.protobuf.FlowWindowInfo
import com.ai.marki.setting.api.SettingService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class ActivityModel : BaseViewModel() {

    /**
     * Ids the user has dismissed. They are stored under "close_activities" as comma-joined text,
     * so [12, 40] is saved as "12,40".
     */
    private var closeActivityIds = arrayListOf<Long>()
    /**
     * Windows still to show. Index 0 is the window published in currentInfo. getActivities fills
     * this on the IO dispatcher.
     */
    private var flowWindows = arrayListOf<FlowWindowInfo>()

    val currentInfo by lazy { MutableLiveData<FlowWindowInfo>() }

    val updateFlowViewParamsLiveData by lazy { MutableLiveData<Int>() }

    companion object {
    }

    /**
     * Lets only one getActivities call fetch at a time. An overlapping call returns at once
     * without fetching.
     */
    private val isFetching: AtomicBoolean = AtomicBoolean(false)

    init {
        // Subscribing is what lets onMessageEvent receive events. onCleared undoes it.
        Sly.subscribe(this)
        loadCloseActivityIds()
    }

    /**
     * Requires currentInfo to be set whenever flowWindows is non-empty, since the id is read
     * through !!.
     */
    fun closeCurrentActivity() {
        if (flowWindows.isNotEmpty()) {
            flowWindows.removeAt(0)
            val currentId = currentInfo.value!!.id
            if (!closeActivityIds.contains(currentId)) {
                closeActivityIds.add(currentId)
            }
            // The whole list is rewritten on each close, so the stored text matches memory.
            PreferenceUtil.putString2("close_activities", closeActivityIds.joinToString(","))
            StatisticManager.instance.reportResult(
                "110073",
                "key1",
                currentInfo.value!!.id.toString()
            )
        }

        // Publishing null tells observers that no window is left.
        currentInfo.value = if (flowWindows.isEmpty()) {
            null
        } else {
            flowWindows[0]
        }
    }

    fun loadCloseActivityIds() {
        val ids =
            PreferenceUtil.getString(
                "close_activities", ""
            )
        TaggedLog.debug("ActivityModel", "getCloseActivity ids=$ids")
        if (ids.isNotEmpty()) {
            // Each comma-separated piece is parsed with toLong, so "3,7" gives [3, 7].
            closeActivityIds.addAll(ids.split(",").map { it.toLong() })
        }
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
    }

    suspend fun getActivities() {
        withContext(Dispatchers.IO) {
            if (!isFetching.compareAndSet(false, true)) {
                return@withContext
            }

            try {
                val settingService = Axis.getService(SettingService::class.java)
                // When SettingService is missing, the call is treated as a first install.
                val isFirstInstall = settingService?.isFirstInstall() ?: true
                if (isFirstInstall) {
                    // The first-install flag is cleared before fetching, so later calls pass
                    // false.
                    Axis.getService(SettingService::class.java)?.isFirstInstall(false)
                }
                TaggedLog.error("ActivityModel", "isFirstInstall: ${isFirstInstall}")
                val result =
                    ActivityRepository.fetchFlowActivityList(isFirstInstall)
                TaggedLog.error("ActivityModel", "getActivities result=${result} size=${result.flowWindowInfoList.size}")
                flowWindows.clear()
                // Closed ids are filtered out. For example, a server list [1, 2, 3] with closed
                // [2] leaves [1, 3].
                if (result.flowWindowInfoList.isNotEmpty() && closeActivityIds.isNotEmpty()) {
                    val filters = result.flowWindowInfoList.filter {
                        return@filter !closeActivityIds.contains(it.id)
                    }
                    flowWindows.addAll(filters)
                } else {
                    if (result.flowWindowInfoList.isNotEmpty()) {
                        flowWindows.addAll(result.flowWindowInfoList)
                    }
                }
                // LiveData.value must be set on the main thread.
                withContext(Dispatchers.Main) {
                    currentInfo.value = if (flowWindows.isNotEmpty()) {
                        flowWindows[0]
                    } else {
                        null
                    }
                }

                isFetching.set(false)
            } catch (e: Exception) {
                // The flag is reset so a later call can try again.
                isFetching.set(false)
                TaggedLog.debug("ActivityModel", "getActivities e=$e")
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: UpdateActivityFlowViewParamsEvent) {
        // postValue can be called from any thread, whichever thread delivers the event.
        updateFlowViewParamsLiveData.postValue(event.offset)
    }
}
