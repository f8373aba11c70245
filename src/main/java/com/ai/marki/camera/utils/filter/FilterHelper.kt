/*
 * Adds and removes a filter on a VideoRecorder's recordFilterSessionWrapper and builds the filter
 * list shown to the user. getFilterList takes filters from CameraFilters, puts an original-picture
 * entry first, and checks the entry whose md5 matches the one stored in CameraSettingsStore,
 * overwriting the stored value when none matches. updateFilterList refreshes CameraFilters on an
 * IO coroutine, rebuilds the list, and passes it to the callback on the main thread only while the
 * checked entry still matches the stored selection.
 */
package com.ai.marki.camera.utils.filter

import android.content.Context
import android.util.Log
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.Filter
import app.main.core.camera.filter.store.CameraSettingsStore
import app.video.record.core.VideoRecorder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FilterHelper {
    /**
     * MD5 for original filter.
     */
    var originalFilterMd5 = ""
        /**
         * This md5 marks the original-picture entry in lists and in the stored selection; only
         * this object may change it.
         */
        private set


    /**
     * 添加滤镜
     */
    fun addFilter(sessionWrapper: VideoRecorder?, path: String): Int =
        if (sessionWrapper != null && sessionWrapper.recordFilterSessionWrapper != null) {
            // Returns -1 when the recorder or its filter session is null. Otherwise it registers a
            // filter, passes the file's absolute path to it, and returns the id that addFilter
            // gave.
            val effectFile = File(path)
            val filterId =
                sessionWrapper.recordFilterSessionWrapper.addFilter(
                    8,
                    "-1"
                )
            val filterInfo: MutableMap<Int, Any> =
                hashMapOf(1 to effectFile.absolutePath)
            // The info can only be set after addFilter, because it is keyed by the returned id.
            sessionWrapper.recordFilterSessionWrapper.updateFilterInfo(filterId, filterInfo)
            Log.i("FilterHelper", "添加滤镜 $filterId")
            filterId
        } else {
            -1
        }

    /**
     * 删除滤镜
     */
    fun removeFilter(sessionWrapper: VideoRecorder?, filterId: Int): Boolean =
        if (sessionWrapper != null && sessionWrapper.recordFilterSessionWrapper != null) {
            // An id of -1, the value addFilter returns when it fails, is skipped but still reports
            // true. False means only that no filter session was available.
            if (filterId != -1) {
                sessionWrapper.recordFilterSessionWrapper.removeFilter(filterId)
            }
            true
        } else {
            false
        }

    /**
     * 加载滤镜。
     * @param needRefresh 是否重新加载滤镜
     */
    fun getFilterList(context: Context, needRefresh: Boolean): List<Filter> {
        // needRefresh chooses the rebuilt list from initFilters(context) over the cached
        // loadFilters().
        val filterList = mutableListOf<Filter>()
        if (needRefresh) {
            filterList.addAll(CameraFilters.initFilters(context))
        } else {
            filterList.addAll(CameraFilters.loadFilters())
        }

        // 插入【原图】标识。
        if (filterList.isNullOrEmpty() || filterList[0].md5 != originalFilterMd5) {
            // The original entry goes in at index 0 unless the list already starts with it, so
            // filterList[0] below always exists.
            filterList.add(0, createOriginalFilter(context))
        }

        val selectedMd5 = CameraSettingsStore.getSelectedFilterMd5()
        var hasSelected = false
        // return@lit ends only the current lambda call and acts as continue. Each matching entry
        // is checked and every other entry is cleared. Example: with stored md5 b, the list
        // [original, a, b] ends with only b checked.
        filterList.forEach lit@{
            if (it.md5 == selectedMd5) {
                hasSelected = true
                it.isCheck = true
                return@lit
            }
            it.isCheck = false
        }

        // 如果选中的滤镜不是最后一次选中，默认选择第一个。
        if (!hasSelected) {
            // When the stored md5 matches nothing, for example a removed filter, index 0 holds the
            // original entry; it becomes checked and is saved as the new selection.
            filterList[0].isCheck = true
            CameraSettingsStore.saveSelectedFilter(filterList[0])
        }

        return filterList
    }

    fun updateFilterList(context: Context, callback: (List<Filter>) -> Unit) {
        // The scope is created here and tied to no lifecycle. CameraFilters.update runs off the
        // main thread, and only the callback switches to Main.
        CoroutineScope(Dispatchers.IO).launch {
            // 执行同步任务。
            CameraFilters.update(context)

            val selectedMd5 = CameraSettingsStore.getSelectedFilterMd5()
            // 选中的不是原图
            if (originalFilterMd5 != selectedMd5) {
                // 选中的有效滤镜。
                val checkedFilter = CameraFilters.loadFilters().find { it.md5 == selectedMd5 }
                // 选中的滤镜不存在，不再继续。
                if (checkedFilter == null) {
                    return@launch
                }
            }

            // 重新获取滤镜列表。
            val filters = getFilterList(context, false)
            // The list is read from the cache without another refresh, because update has already
            // run.
            val checkedFilter = filters.find { it.isCheck }
            withContext(Dispatchers.Main) {
                // 选中的滤镜与保存的一致时才回调。
                if (checkedFilter?.md5 == CameraSettingsStore.getSelectedFilterMd5()) {
                    callback(filters)
                }
            }
        }
    }

    /**
     * 创建【原图】ID的滤镜字样。
     */
    fun createOriginalFilter(context: Context): Filter =
        Filter(
            context.getString(R.string.camera_original_filter),
            "https://assets.example/original_filter.png",
            "",
            originalFilterMd5,
            false
        )

}
