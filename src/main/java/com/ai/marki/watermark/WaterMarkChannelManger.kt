/*
 * Handles watermark commands that arrive as WatermarkListItem JSON. setWatermark applies an
 * official watermark after availability, VIP and download checks. noticeWatermarkSync adds or
 * removes the item in the cached official list and then posts a refresh event. applyWatermarkCell
 * sets a cell only when its package is already downloaded. Every path reads download state from
 * the WatermarkManager singleton and shows watermarks through scene 1 of WatermarkService.
 */
package com.ai.marki.watermark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources

import com.ai.marki.common.event.RefreshOfficialWatermarkEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.SelectedFrom
import com.ai.marki.watermark.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.bean.WatermarkListItem

import kotlinx.coroutines.launch

import module.app.core.data.OfficialWatermarkRepository
import module.app.core.kit.util.AppScope
import module.app.core.kit.util.JsonUtils
import com.ai.marki.common.util.ToastUtil as ToastUtils
import module.tools.app.cache.DataCache
import com.dralavo.log.TaggedLog as Logger

import s.a.x0

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils

object WaterMarkChannelManger {


    /**
     * The method stops early for an unavailable item. For a VIP item it also stops unless the user
     * service is missing or its dialog returns 3. It then branches on the download state of
     * resourceUrl: state 0 starts a download, state 2 applies the OFFICIAL cell with the item's
     * isAdded flag, and any other state only shows the in-progress toast.
     */
    fun setWatermark(json: String, activity: Activity) {
        val itemInChannel = JsonUtils.fromJson(json, WatermarkListItem::class.java)

        if (itemInChannel.isAvailable.not()) {//水印已下架
            // Formatting the name into wm_unavailable can throw NotFoundException; it is caught so
            // the method still returns without applying anything.
            try {
                val unavailable = activity.resources.getString(R.string.wm_unavailable, itemInChannel.name)
                ToastUtils.show(unavailable)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            return
        }

        if (itemInChannel.isVIP > 0) {//VIP水印
            val userService = Axis.getService(UserService::class.java)
            // 仅当提示结果为 3 时继续设置水印
            if (userService != null && userService.showTipsDialogIfNeed(activity, "2") != 3) {
                return
            }
        }

        val watermarkCell = itemInChannel.getWatermarkCell(KeyKind.OFFICIAL)

        when (WatermarkManager.instance.getDownloadInfo(itemInChannel.resourceUrl).state) {
            0 -> {
                // When this check on the activity is false, the network_error toast is shown and
                // no download starts.
                if (NetworkUtils.e.e(activity).not()) {
                    val neterror = activity.resources.getString(R.string.network_error)
                    ToastUtils.show(neterror)
                    return
                } else {
                    // This branch only starts the download; nothing in this method applies the
                    // watermark afterwards.
                    WatermarkManager.instance.download(KeyKind.OFFICIAL, itemInChannel)
                }
            }
            2 -> WatermarkManager.instance.applyWatermark(
                cell = watermarkCell,
                config = null,
                isAdded = itemInChannel.isAdded,
                activity = activity
            )
            else -> ToastUtils.show("水印资源正在下载，请稍后")
        }
    }


    /**
     * 同步官方水印列表缓存，并发送刷新事件
     */
    @SuppressLint("CheckResult")
    fun noticeWatermarkSync(json: String) {
        val cache = OfficialWatermarkRepository.instance.getOfficialWatermarkCache()
        val item = JsonUtils.fromJson(json, WatermarkListItem::class.java)
        // This runs on the calling thread before the cache work, so the scene is cleared even when
        // no cached list exists.
        clearSceneWatermark(item)//清除场景中已移除的水印

        // The cache is read and written inside the coroutine, and the refresh event is posted
        // after it whether or not anything changed.
        AppScope.scope.launch(x0.b()) {
            cache.get()?.let {
                updateCachedList(it, item, cache)
            }
            Logger.d("WaterMarkChannelManger", "noticeWatermarkSync end")
            Sly.postMessage(RefreshOfficialWatermarkEvent())//发送全局消息刷新官方水印
        }
    }


    /**
     * Only type lists whose type is "1" are touched. With isAdded 1, the item is appended if its
     * id is absent. With isAdded 0, the last entry with that id is removed. Any other isAdded
     * value changes nothing. The whole response is written back after each change, while a
     * duplicate add or a missing remove writes nothing.
     */
    private fun updateCachedList(
        rsp: GetOfficialWatermarkListRsp,
        item: WatermarkListItem,
        cache: DataCache<GetOfficialWatermarkListRsp>,
    ) {

        val watermarkTypeList = rsp.data?.watermarkTypeList
        if (watermarkTypeList.isNullOrEmpty()) {
            Logger.d("WaterMarkChannelManger", "缓存为空 不需要新增或者移除")
            return
        }
        watermarkTypeList.forEach {
            if (it.type == "1") {
                when (item.isAdded) {
                    1 -> {
                        val existItem = it.watermarkList.lastOrNull { it_watermarkList: WatermarkListItem -> it_watermarkList.id == item.id }

                        if (existItem == null) {//新增水印
                            Logger.d("WaterMarkChannelManger", "添加的水印 ${item.id}")
                            it.watermarkList.add(item)
                            cache.put(rsp)
                        }
                    }
                    0 -> {//移除水印
                        val existItem = it.watermarkList.lastOrNull { it_watermarkList: WatermarkListItem -> it_watermarkList.id == item.id }

                        if (existItem != null) {
                            Logger.d("WaterMarkChannelManger", "移除的水印 ${item.id}")
                            it.watermarkList.remove(existItem)
                            cache.put(rsp)
                        }

                    }
                }
            }
        }
    }


    /**
     * @desc 清除场景中已经移除的水印
     */
    private fun clearSceneWatermark(item: WatermarkListItem) {
        // Only removal notices clear the scene, and only when scene 1 currently shows a watermark
        // with this id.
        if (item.isAdded != 0) return

        val watermarkService = Axis.getService(WatermarkService::class.java)
        val currentScene = watermarkService?.getScene(1)
        if (currentScene != null && currentScene.watermarkCell.key.watermarkId == item.id) {

            currentScene.setWatermarkCell(WatermarkCell.NONE)
        }
    }


    /**
     * 应用水印
     */
    fun setWatermarkFromJson(jsonAny: String, selectedFrom: SelectedFrom): Boolean {
        return applyWatermarkCell(
            JsonUtils.fromJson(jsonAny, WatermarkListItem::class.java)
                .getWatermarkCell(KeyKind.OFFICIAL),
            selectedFrom
        )
    }


    /**
     * Returns false without touching the scene unless the package at cell.packageUrl has download
     * state 2. Otherwise it sets the cell on scene 1 with selectedFrom and returns true.
     */
    fun applyWatermarkCell(cell: WatermarkCell, selectedFrom: SelectedFrom = SelectedFrom.OTHER): Boolean {
        val downloadState = WatermarkManager.instance.getDownloadInfo(cell.packageUrl).state
        if (downloadState != 2) {
            return false
        }
        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.getScene(1)?.setWatermarkCell(cell, selectedFrom)
        return true
    }


}
