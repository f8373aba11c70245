/*
 * Handles watermark items that arrive as JSON. syncWatermark drops the watermark in scene 1 when
 * the item is no longer added. applyWatermark applies an item from an activity: it first checks
 * availability and VIP tips. It then branches on the download status of the item's resource to
 * show the downloaded list, apply it (network required) or report that it is still downloading.
 */
package com.ai.marki.watermark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils

object WatermarkChannelManager {
    @SuppressLint("CheckResult")
    fun syncWatermark(json: String) {
        val watermarkListItem = GsonUtils.fromJson(
            json,
            WatermarkListItem::class.java
        )
        if (watermarkListItem == null) {
            TaggedLog.e(TAG, "noticeWatermarkSync fail json $json")
            return
        }
        clearSceneIfMatched(watermarkListItem)
        TaggedLog.e(TAG, "noticeWatermarkSync end")
    }

    /**
     * 如果有正在使用的水印，要取消使用
     */
    private fun clearSceneIfMatched(item: WatermarkListItem) {
        // An isAdded of 0 means the item is not added; any other value leaves the scene untouched.
        if (item.isAdded != 0) return //如果加了 那肯定是有的 有就有吧
        val config = Axis.getService(
            WatermarkService::class.java
        )?.getScene(1)
        // Only scene 1 is checked, and its cell is reset to NONE only when the watermark id in the
        // cell's key equals the item's id.
        if (config != null && config.getWatermarkCell().key.watermarkId == item.id) {
            config.setWatermarkCell(WatermarkCell.NONE)
        }
    }

    /**
     * 应用对应的水印
     */
    fun applyWatermark(json: String, activity: Activity) {
        val data = GsonUtils.fromJson(
            json,
            WatermarkListItem::class.java
        )
        if (!data.isAvailable) {
            // 不可见
            try {
                // The item's name fills the format argument of the string; a missing resource is
                // caught so the method still returns without applying.
                val tips =
                    activity.resources.getString(R.string.wm_unavailable, data.name)
                ToastUtil.showText(tips)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
            return
        } else if (data.isVIP > 0) {
            // A missing UserService yields 3, which counts as allowed to continue; any other value
            // returned by showTipsDialogIfNeed stops here.
            val showAlready = Axis.getService(UserService::class.java)
                ?.showTipsDialogIfNeed(activity, "2") ?: 3
            if (showAlready != 3) {
                return
            }
        }

        //默认都是官方
        val watermarkCell: WatermarkCell = data.getWatermarkCell(KeyKind.OFFICIAL)
        val manager = WatermarkManager
        val status: Int =
            manager.getDownloadStatus(data.resourceUrl).status
        // Status 2 shows the downloaded list, 0 applies the item after a network check, and any
        // other status shows a toast and returns.
        when (status) {
            2 ->                 //显示下载好的列表
                if (activity is FragmentActivity) {
                    manager.showWatermarkList(
                        activity,
                        activity.supportFragmentManager,
                        watermarkCell,
                        null
                    )
                }
            0 -> {
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    val networkError =
                        activity.resources.getString(R.string.network_error)
                    ToastUtil.showText(networkError)
                    return
                }
                // Applies the item with the OFFICIAL key kind, the same kind used to build
                // watermarkCell above.
                manager.applyListItem(KeyKind.OFFICIAL, data)
            }
            else -> {
                ToastUtil.showText("水印资源正在下载，请稍后")
                return
            }
        }
    }

    private const val TAG = "WaterMarkChannelManger"
}
