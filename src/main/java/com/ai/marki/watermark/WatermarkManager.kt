/*
 * Central singleton for watermarks: it builds default cells, hands out one of two lazily
 * initialised scenes, keeps per-id unlock flags as a JSON map in preferences, turns a cell plus
 * its preview JSON into a WatermarkMeta, and reports three statistic events for each watermark
 * result. Download and theme work is delegated to PackageDownloader, whose theme callback reaches
 * the caller through ThemeReadyCallback. Unlock reads and writes both go through
 * getWatermarkLockStatus, so every write rewrites the whole stored map. refreshInBackground clears
 * the downloader cache before reinitialising both scenes on a worker task.
 */
package com.ai.marki.watermark

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.location.api.bean.Location
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.bean.DownloadStatus
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.db.WatermarkDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

@SuppressLint("StaticFieldLeak")
object WatermarkManager {

    val gson: Gson by lazy {
        Gson()
    }

    val database: WatermarkDatabase by lazy {
        WatermarkDatabase.getInstance()
    }

    /**
     * Created on first access, and initInternal runs once as part of that creation, before any
     * caller receives the scene.
     */
    internal val defaultScene: WatermarkSceneImpl by lazy {
        WatermarkSceneImpl(1).apply {
            initInternal()
        }
    }

    internal val imageEditScene: WatermarkSceneImpl by lazy {
        WatermarkSceneImpl(2).apply {
            initInternal()
        }
    }

    fun createDefaultAttendanceCell(): WatermarkCell {
        return WatermarkCell(
            WatermarkKey.getDefaultAttendanceWatermark(RuntimeInfo.isTestBizEnv()),
            name = RuntimeInfo.sAppContext.getString(R.string.wm_template_attendance),
            packageUrl = PackageDownloader.zipNames[0],
            version = "1",
            lastModifyTime = 0L
        )
    }

    fun createDefaultCell(): WatermarkCell {
        // Project builds take entry 2 of both the default key list and the package names, and
        // other builds take entry 0, so the key and package at the same index are used together.
        return if (AboutApp.isProjectVersion()) {
            WatermarkCell(
                WatermarkKey.defaultList(RuntimeInfo.isTestBizEnv())[2],
                name = RuntimeInfo.sAppContext.getString(R.string.wm_template_project),
                packageUrl = PackageDownloader.zipNames[2],
                version = "1",
                lastModifyTime = 0L,
            )
        } else {
            WatermarkCell(
                WatermarkKey.defaultList(RuntimeInfo.isTestBizEnv())[0],
                name = RuntimeInfo.sAppContext.getString(R.string.wm_template_attendance),
                packageUrl = PackageDownloader.zipNames[0],
                version = "1",
                lastModifyTime = 0L,
            )
        }
    }

    fun getScene(scene: Int): WatermarkScene {
        // Only 2 selects the image-edit scene; every other value, including unknown ones, falls
        // back to the default scene.
        return if (scene == 2) imageEditScene else defaultScene
    }

    /**
     * 异步获取新的水印解锁状态集合
     * 
     * @return 包含所有水印解锁状态的Map<Long, Boolean>
     */
    suspend fun getWatermarkLockStatus(): MutableMap<Long, Boolean> {
        // The TypeToken carries the generic Long and Boolean types to the parser, because the map
        // type itself is erased at runtime.
        val type = object : TypeToken<MutableMap<Long, Boolean>>() {}.type

        return withContext(Dispatchers.IO) {
            // 从PreferenceUtil中读取JSON字符串
            val json = PreferenceUtil.getString("key_watermark_lock_status", "")
            
            // A missing or empty preference yields a fresh empty map, so callers can always add
            // entries to the result.
            if (json.isNullOrEmpty()) {
                // 返回空的可变Map
                mutableMapOf<Long, Boolean>()
            } else {
                GsonUtils.fromJsonType(json, type)
            }
        }
    }
    
    /**
     * 检查指定ID的水印是否已解锁
     * 
     * @param id 水印ID
     * @return 如果水印已解锁为true，未解锁为false
     */
    suspend fun isWatermarkUnlocked(id: Long): Boolean {
        try {
            val currentMap = getWatermarkLockStatus()
            // Ids that were never unlocked have no entry and read as false; a read or parse
            // failure also ends as false through the catch below.
            val result = currentMap[id] ?: false

            TaggedLog.info( "WatermarkManager", "当前水印: ${id}, 是否解锁: $result")
            return result
        } catch (e: Exception) {
            TaggedLog.error( "WatermarkManager", e)
            return false
        }
    }

    /**
     * 异步设置指定ID的水印解锁状态
     *
     * @param id 水印ID
     */
    suspend fun unlockWatermarkById(id: Long) {
        try {
            withContext(Dispatchers.IO) {
                // This is a read-modify-write: the whole map is loaded, the id is set to true, and
                // the full map is serialised back under the same key, so earlier unlocks are kept.
                val currentMap = getWatermarkLockStatus()
                currentMap[id] = true
                PreferenceUtil.putString("key_watermark_lock_status", GsonUtils.toJson(currentMap))
            }
            // Logged only after the write returns; a failure skips this line, is logged by the
            // catch instead and is never rethrown.
            TaggedLog.info( "WatermarkManager","设置水印: ${id} 解锁" )
        } catch (e: Exception) {
            TaggedLog.error( "WatermarkManager",e)
        }
    }

    /**
     * 把数据转换为WatermarkMeta
     */
    suspend fun getWatermarkMeta(
        cell: WatermarkCell?,
        metaPreviewOrigin: String
    ): WatermarkMeta {
        // A null cell gives an empty key and name and a teamId of 0.
        val key = cell?.key?.key ?: ""
        val name = cell?.name ?: ""

        val meta: String
        val logo: String
        // Without preview JSON, meta and logo stay empty and no tag lookup happens.
        if (metaPreviewOrigin.isEmpty()) {
            TaggedLog.debug("WatermarkManager", "metaOrigin isEmpty ")
            return WatermarkMeta(
                key,
                name,
                meta = "",
                logoUrl = "",
                teamId = cell?.teamId ?: 0
            )
        }

        // The origin must be a JSON object whose meta field is itself a string holding a JSON
        // array; a malformed object makes the constructor throw out of this method.
        var metaArray = JSONObject(metaPreviewOrigin)

        val jsonArray = JSONArray(metaArray.optString("meta"))
        var array = jsonArray
        var securityCode = ""
        if (metaPreviewOrigin.isNotEmpty()) {
            try {
                securityCode = metaArray.optString("securityCode") ?: ""
                // A non-empty security code adds one two-element row, label then code; for meta
                // [["a","b"]] and code X the result is [["a","b"],[label,"X"]].
                if (securityCode.isNotEmpty()) {
                    val newArray = JSONArray()
                    newArray.put("防伪码")
                    newArray.put(securityCode)
                    // JSONArray.put appends in place and returns the same array, so array and
                    // jsonArray remain one object and any later row is added after this one.
                    array = jsonArray.put(newArray)
                }
            } catch (e: Exception) {
            }
        }
        // Cells with this alias get a customer-number row after any security-code row, with an
        // empty value when the team service or its id is absent.
        if (cell?.alias == "watermark_customer_visitor"){//添加客户编号
            val newArray = JSONArray()
            val custId = Axis.getService(TeamFlutterService::class.java) ?.getCurrCustId() ?:""
            newArray.put("客户编号")
            newArray.put(custId)
            array = jsonArray.put(newArray)
            meta = array.toString()
        }else{
            meta = array.toString()
        }

        logo = metaArray.optString("logo")
        TaggedLog.debug("WatermarkManager", "meta: $meta $logo $name $key")
        val id = cell?.key?.key
        // Tag info is requested only for a non-empty key, and it is null when the team service is
        // not registered.
        val tagInfo = if (id.isNullOrEmpty()) {
            null
        } else {
            val teamService = Axis.getService(TeamFlutterService::class.java)
            teamService?.getWatermarkTagInfo(id)
        }
        return WatermarkMeta(
            key,
            name,
            meta= meta,
            logoUrl = logo,
            teamId = cell?.teamId ?: 0,
            securityCode = securityCode,
            watermarkTags = tagInfo
        )
    }


    /**
     * 公共方法：上报水印结果
     * @param key 统计事件ID
     * @param meta 水印Meta信息
     * @param location 位置信息
     * @param nowTime 时间戳
     */
    fun reportWatermarkResult(
        key: String,
        meta: WatermarkMeta?,
        location: Location?,
        nowTime: Long
    ) {
        // 检查meta是否为空
        if (meta == null) {
            // With no meta, none of the three events is sent.
            return
        }

        // 上报事件1：不传key3
        StatisticManager.instance.reportResult(
            key, mapOf(
                "key1" to meta.key,
                "key2" to meta.meta
            )
        )
        val hasPermission = LocationPermissionUtil.hasLocationPermission()
        val hasNetwork = NetworkUtils.isNetworkAvailable(RuntimeInfo.sAppContext)
        val key1 = "90302"
        // A negative nowTime gives order time "2", with reason "1" when there is no network and
        // "99" otherwise; a nowTime of 0 or more gives "1" and "0".
        val orderTime = if (nowTime < 0) "2" else "1"
        val timeReason =
            if (nowTime >= 0) {
                "0"
            } else if (!hasNetwork) {
                "1"
            } else {
                "99"
            }
        StatisticManager.instance.reportResult(
            key1, mapOf(
                "key1" to meta.key,
                "key2" to orderTime,
                "key3" to timeReason
            )
        )
        // 上报事件3：传key3
        val key2 = "90303"
        // isVail is called only when location is non-null.
        val isLocationValid = location != null && location.isVail()
        // A valid location reuses the time reason and order time; otherwise order time is forced
        // to "2" and the reason checks network first, then permission. Example: no location,
        // network on and permission missing give key2 "2" and key3 "2".
        val locationReason =
            if (isLocationValid) {
                timeReason
            } else if (!hasNetwork) {
                "1"
            } else if (!hasPermission) {
                "2"
            } else {
                "99"
            }
        StatisticManager.instance.reportResult(
            key2,
            mapOf(
                "key1" to meta.key,
                "key2" to (if (isLocationValid) orderTime else "2"),
                "key3" to locationReason
            )
        )
    }

    /**
     * Opens the setting page only when the activity implements IFlutterLifeRecycleOwner, its
     * flutterLifecycle is non-null and the team service is registered; otherwise, including the
     * default null activity, nothing happens.
     */
    fun showWatermarkList(
        activity: FragmentActivity?=null,
        fragmentManager: FragmentManager,
        cell: WatermarkCell?,
        externalData: WatermarkExternalData?,
        isAutoScroll:Boolean = false,
        containerView: View? = null
    ) {
        (activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.let {
            Axis.getService(TeamFlutterService::class.java)?.toWatermarkSettingDispatcherPage(
                fragmentManager,
                cell,
                it,
                isAutoScroll = isAutoScroll, externalData = externalData, containerView = containerView
            )
        }
    }

    fun applyListItem(keyKind: KeyKind, item: WatermarkListItem) {
        // The key kind selects which of the item's keys the downloader uses, and the item itself
        // is passed along with it.
        PackageDownloader.downloadItem(item.getWatermarkKey(keyKind), item)
    }

    fun applyCell(cell: WatermarkCell) {
        PackageDownloader.download(cell)
    }

    /**
     * 应用主题，并在完全就绪后回调
     */
    fun applyThemeWhenReady(themeUrl: String, readyCallback: () -> Unit) {
        // The lambda is wrapped so the downloader can call it through onThemeApply once the theme
        // is applied.
        PackageDownloader.applyTheme(themeUrl, ThemeReadyCallback(readyCallback))
    }

    fun getDownloadStatus(packageUrl: String): DownloadStatus {
        return PackageDownloader.getDownloadStatus(packageUrl)
    }

    fun refreshInBackground() {
        // Runs on an executor task rather than the caller's thread, and the cache is cleared
        // before either scene reinitialises, default first, then image-edit.
        TaskExecutor.submit {
            PackageDownloader.clearCache()
            defaultScene.initInternal()
            imageEditScene.initInternal()
        }
    }

}
