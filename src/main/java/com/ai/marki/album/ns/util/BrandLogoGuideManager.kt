/*
 * Decides whether to show a guide that prompts the user to set a custom brand logo on a watermark,
 * and stores the guide's state in preferences. shouldShowGuide is the entry point. It checks a
 * first-launch flag that is fixed for the process, then the closed and logo-set flags, then
 * checkHomePageWatermark, and finally checkAlbumPicture, which reads watermark metadata from a
 * photo's EXIF. Missing data, a failed check or an exception in these checks yields no guide.
 * closeGuide and markBrandLogoSet write the flags that later calls to shouldShowGuide read.
 */
package com.ai.marki.album.ns.util

import com.ai.marki.album.widget.AreaData
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.google.gson.reflect.TypeToken
import tv.athena.core.axis.Axis
import java.io.File

/**
 * 品牌自定义水印logo引导管理器
 * 负责判断是否需要显示引导，以及管理引导状态
 */
object BrandLogoGuideManager {
    private const val TAG = "BrandLogoGuideManager"
    /**
     * KEY_FIRST_LAUNCH is set to false the first time it is read as true, so later launches read
     * false.
     */
    private const val KEY_BRAND_LOGO_SET = "14.3_brand_logo_set"
    private const val KEY_GUIDE_CLOSED = "14.3_guide_closed"
    private const val KEY_FIRST_LAUNCH = "14.3_first_launch"


    // 缓存首次启动的状态
    private var cachedFirstLaunch: Boolean? = isFirstLaunch()

    /**
     * 是否是第一次启动
     */
    fun isFirstLaunch(): Boolean {
        // The cache is first filled during object initialisation, because the property initialiser
        // calls this method while the field is still null. The preference is therefore read once
        // per process, and every later call returns the cached value.
        if (cachedFirstLaunch != null) {
            return cachedFirstLaunch!!
        }
        cachedFirstLaunch = PreferenceUtil.getBoolean(KEY_FIRST_LAUNCH, true)
        // 如果标记是首次启动，有可能会继续显示，第二次就不显示了
        if (cachedFirstLaunch == true) {
            // The current process keeps reporting true from the cache, while the next launch reads
            // false.
            PreferenceUtil.putBoolean2(KEY_FIRST_LAUNCH, false)
        }
        return cachedFirstLaunch!!
    }

    /**
     * 是否是首页带用户自定义的水印logo
     */
    suspend fun checkHomePageWatermark(): Boolean {
        // A null service, scene or cell leaves team null, which the next check treats the same as
        // a cell with no watermark.
        val team = Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        // This condition holds both when the cell is null and when isNone() is true, so team is
        // non-null after this block.
        if (team?.isNone() != false) {
            TaggedLog.info(TAG, "shouldShowGuide: no watermark")
            return false
        }
        // Only team watermarks (teamId above zero) get the manager check. If the team service is
        // missing, the call gives null rather than false, and the check passes.
        if (team.teamId > 0 && Axis.getService(TeamMainService::class.java)?.isTeamManagerByTeamId(team.teamId) == false) {
            TaggedLog.info(TAG, "shouldShowGuide: not team manager")
            return false
        }
        // A missing TeamFlutterService falls back to (false, false), which fails the support check
        // below.
        val (isSupportBrandLogo, isBrandLogoSet) = Axis.getService(TeamFlutterService::class.java)?.
                        checkBrandLogoSupportAndSet(team.key.key) ?: Pair(false, false)
        if (isSupportBrandLogo != true) {
            TaggedLog.info(TAG, "shouldShowGuide: not support brand logo")
            return false
        }
        if (isBrandLogoSet == true) {
            TaggedLog.info(TAG, "shouldShowGuide: brand logo already set")
            return false
        }
        return true
    }

    /**
     * 检查相册图片是否支持品牌logo且未设置
     */
    suspend fun checkAlbumPicture(path: String, exif: MediaExif?): AreaData? {
        if (path.isEmpty()) {
            TaggedLog.info(TAG, "shouldShowGuide: imagePath is empty")
            return null
        }
        val imageFile = File(path)
        if (!imageFile.exists()) {
            TaggedLog.info(TAG, "shouldShowGuide: image file not exists")
            return null
        }
        val mediaExif = exif ?: Axis.getService(CameraService::class.java)?.getMediaExifSuspend(imageFile, true)
        if (mediaExif == null) {
            TaggedLog.info(TAG, "shouldShowGuide: exif is null")
            return null
        }
        val jsonRect = mediaExif.markRects
        if (jsonRect.isEmpty()) {
            TaggedLog.info(TAG, "shouldShowGuide: markRects is empty")
            return null
        }
        var areaDataList: ArrayList<AreaData>? = null
        try {
            // A parse exception is logged and swallowed. The list stays null, so the main-logo
            // check below returns null.
            areaDataList = GsonUtils.fromJsonType(jsonRect, AreaDataListType().type)
        } catch (e: Exception) {
            TaggedLog.error(TAG, "shouldShowGuide: parse markRects error", e)
        }
        val mainLogo = areaDataList?.firstOrNull { it.type == "main" }
        if (mainLogo?.logo.isNullOrEmpty()) {
            TaggedLog.info(TAG, "shouldShowGuide: areaDataList is empty")
            return null
        }
        // The logo field holds comma-separated flags: the first means brand-logo support and the
        // second means the logo is shown. For example, "1,0" or just "1" continues, while "1,1" or
        // "0,0" returns null.
        val logoParts = mainLogo?.logo?.split(",") ?: emptyList()
        val supportLogo = logoParts.getOrNull(0) == "1"   // 是否支持品牌水印
        val logoShowed = logoParts.getOrNull(1) == "1"    // 是否显示品牌水印
        TaggedLog.info(TAG, "shouldShowGuide: supportLogo=$supportLogo, logoShowed=$logoShowed")
        if (!supportLogo || logoShowed) {
            TaggedLog.info(TAG, "shouldShowGuide: not support brand logo")
            return null
        }
        val watermarkTags = mediaExif.watermarkTags
        if (watermarkTags.isNullOrEmpty()) {
            TaggedLog.info(TAG, "shouldShowGuide: watermarkTags is empty")
            return null
        }
        // This uses the same flag scheme: the first flag marks an outer watermark and the second a
        // promotional one. Only a value such as "0,0" lets the main area be returned.
        val tagParts = watermarkTags.split(",")
        val outer = tagParts.getOrNull(0) == "1"
        val isPromotional = tagParts.getOrNull(1) == "1"
        TaggedLog.info(TAG, "shouldShowGuide: outer=$outer, isPromotional=$isPromotional")
        if (outer || isPromotional) {
            TaggedLog.info(TAG, "shouldShowGuide: unobstructed or publicity watermark")
            return null
        }
        return mainLogo
    }

    /**
     * 判断是否应该显示引导
     * 检查顺序：是否是首次启动 -> 是否已经关闭引导 -> 是否已设置品牌logo -> 首页水印是否支持品牌logo -> 照片上是否支持品牌logo
     * @param imagePath 当前选中的图片路径，为空时不检查相册图片
     */
    suspend fun shouldShowGuide(imagePath: String, exif: MediaExif?): AreaData? {
        if (cachedFirstLaunch != true) {
            TaggedLog.info(TAG, "shouldShowGuide: not first launch")
            return null
        }

        // 检查是否已关闭引导
        if (isGuideClosed()) {
            TaggedLog.info(TAG, "shouldShowGuide: guide closed by user")
            return null
        }

        if (isBrandLogoSet()) {
            TaggedLog.info(TAG, "shouldShowGuide: brand logo already set")
            return null
        }

        // An exception from the home-page check is logged and counts as false, which suppresses
        // the guide.
        val showHomePageSei = kotlin.runCatching {
            checkHomePageWatermark()
        }.onFailure {
            TaggedLog.error(TAG, "shouldShowGuide: checkHomePageWatermark error", it)
        }.getOrElse {
            false
        }
        if (!showHomePageSei) {
            TaggedLog.info(TAG, "shouldShowGuide: show guide for home page watermark")
            return null
        }

        // With an empty path the photo check is skipped, so the guide never shows without a photo,
        // even when the home-page watermark qualifies.
        if (imagePath.isEmpty()) {
            TaggedLog.info(TAG, "shouldShowGuide: no need to show guide")
            return null
        }

        // Errors here count as no result. A non-null result is the photo's "main" watermark area.
        val result = kotlin.runCatching {
            checkAlbumPicture(imagePath, exif)
        }.onFailure {
            TaggedLog.error(TAG, "shouldShowGuide: checkAlbumPicture error", it)
        }.getOrElse {
            null
        }
        if (result != null) {
            TaggedLog.info(TAG, "shouldShowGuide: show guide for album picture watermark")
            return result
        }
        TaggedLog.info(TAG, "shouldShowGuide: no need to show guide")
        return null
    }

    /**
     * 关闭引导
     */
    fun closeGuide() {
        PreferenceUtil.putBoolean2(KEY_GUIDE_CLOSED, true)
    }

    /**
     * 标记用户已设置品牌logo
     */
    fun markBrandLogoSet() {
        // Setting both flags makes later shouldShowGuide calls stop at the closed-guide check.
        PreferenceUtil.putBoolean2(KEY_BRAND_LOGO_SET, true)
        // 设置品牌logo后，也关闭引导
        PreferenceUtil.putBoolean2(KEY_GUIDE_CLOSED, true)
    }

    /**
     * 获取是否已设置品牌logo
     */
    fun isBrandLogoSet(): Boolean {
        return PreferenceUtil.getBoolean(KEY_BRAND_LOGO_SET, false)
    }

    /**
     * 获取是否已关闭引导
     */
    fun isGuideClosed(): Boolean {
        return PreferenceUtil.getBoolean(KEY_GUIDE_CLOSED, false)
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<AreaData> type available at runtime, so
     * Gson can build a typed list from the markRects JSON.
     */
    private class AreaDataListType : TypeToken<ArrayList<AreaData>>() {}
}
