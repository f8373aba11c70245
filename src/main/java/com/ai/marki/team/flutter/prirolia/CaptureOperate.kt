/*
 * Renders the watermark overlay for one captured photo and saves it as a temporary picture file.
 * getWatermarkCompositePicture gathers its inputs from app services: an optional logo path, a
 * location-based security code, package and theme paths, local and remote config, and a data
 * snapshot. It builds a PriroLiaModel from these and renders it through RenderManager. An optional
 * second image, read from a file, is drawn over the render, and that file is then deleted. The
 * bitmap is compressed into a temp path from AlbumService, and the caller gets a map with "path"
 * and "watermarkMeta" JSON, or an empty map when a step fails.
 */
package com.ai.marki.team.flutter.prirolia

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.render.RenderManager
import com.galvolia.prirolia.render.RenderResult

import java.io.File
import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import core.app.base.kit.util.BitmapUtils
import core.app.base.kit.util.FileUtils
import core.app.base.kit.util.toJson
import core.log.util.LogUtils

import tv.athena.core.axis.Axis

object CaptureOperate {
    /**
     * Returns a map that holds both keys or neither. It is empty when photoTime, watermarkCell or
     * original is missing, when no temp file path is available, or when render, merge or save
     * yields no bitmap. Render exceptions are caught and printed, not thrown.
     */
    suspend fun getWatermarkCompositePicture(photoTime : Long?,watermarkCell : WatermarkCell?,original: String?,
                                             languageInject: String?, location: Long?,
                                             layoutMode: LayoutMode, iconScale: Int): Map<String, Any> {
        val picturePath: MutableMap<String, Any> = mutableMapOf()
        if (photoTime==null || watermarkCell == null || original.isNullOrEmpty()){
            return picturePath
        }
        // 开启去除应用logo或水印logo开关关闭时，不添加logo
        var logoPath: String? = null
        // A missing SettingService counts as not removing the logo. The logo also needs the top
        // activity's external cache dir; without it no logo path is set.
        if (!(Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false)
            && watermarkCell.showMarkiLogo) {
            val externalCacheDir = TopActivityManager.topActivity?.externalCacheDir
            if (externalCacheDir != null) {
                logoPath = File(externalCacheDir, "logo/logo_wm.png").absolutePath
            }
        }

        val locationResult = Axis.getService(LocationService::class.java)?.locate()
        // 未传入时间时使用ntp时间
        val ntpTime = location ?: NtpClient.currentTimeMillis()
        // Latitude is padded to two integer digits and longitude to three, both with three
        // decimals, e.g. 5.1 gives "05.100" and 12.5 gives "012.500".
        val latFormat = DecimalFormat("00.000")
        val lonFormat = DecimalFormat("000.000")
        // The code has the form "seconds,lat,lon" and is built only when a location result exists
        // with isVail true. Otherwise it stays null and is never set on the model.
        val securityCode = if (locationResult != null && locationResult.isVail) {
            "${ntpTime/1000},${latFormat.format(locationResult.latitude)},${lonFormat.format(locationResult.longitude)}"
        } else {
            LogUtils.info("CaptureOperate", "经纬度获取失败: $locationResult")
            null
        }
        LogUtils.info("CaptureOperate", "防伪码生成: $securityCode")
        // A null package info leaves language, package dir and theme dir as empty strings for the
        // builder.
        val packageInfo = getPackageInfo(watermarkCell)
        val language = packageInfo?.language ?: ""
        val packageDir = packageInfo?.packageDir?.absolutePath ?: ""
        val themeDir = packageInfo?.themeDir?.absolutePath ?: ""
        val localConfig = getWatermarkLocalConfig(watermarkCell)
        val remoteConfig = getWatermarkRemoteConfig(watermarkCell.config, watermarkCell.extendedConfig)
        
        // 优先取该次拍照的快照，否则取相机当前快照，都没有时使用空快照
        val snapShot = PriroLiaManager.getSnapShot(photoTime)
            ?: Axis.getService(Camera2Service::class.java)?.getWatermarkSnapshot()
            ?: DataCenterSnapShot()
        
        val model = PriroLiaModel.Builder(packageDir,StaticDataCenter(snapShot), PriroLiaScene.CAMERA,watermarkCell.renderer)
            .apply {
                logoPath?.let{ setLogoPath(it)}
                securityCode?.let { setSecurityCode(it) }
            }
            .apply {
                setWatermarkId(watermarkCell.key.key).setPosition(snapShot.position())
                    .setLanguage(language)
                    .setLocalConfig(localConfig)
                    .setThemePath(themeDir)
                    .setRemoteConfig(remoteConfig)
                    .setOriginal(original)
            }
            .build()
        // After a caught exception the result stays null, so meta and coverBitmap are both null
        // and the method later returns an empty map.
        var renderResult: RenderResult? = null
        try {
            renderResult = RenderManager.render(model)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val meta = renderResult?.meta
        var coverBitmap = renderResult?.bitmap
        LogUtils.info("CaptureOperate", "coverBitmap: $coverBitmap")
        // mergeBitmaps returns null if either bitmap is missing, so after this coverBitmap is
        // either the new merged bitmap or null. The injected file is deleted after decoding,
        // whatever the merge outcome.
        if (!languageInject.isNullOrEmpty()) {
            coverBitmap = mergeBitmaps(coverBitmap, BitmapFactory.decodeFile(languageInject))
            languageInject?.let {
                if (File(languageInject).exists()) {
                    FileUtils.deleteFile(languageInject)
                }
            }
        }
        // The meta is built from the render result's meta string, not from the passed
        // watermarkCell.
        val watermarkMeta = fetchWatermarkMeta(meta,photoTime)
        val filePath = Axis.getService(AlbumService::class.java)?.tempPhotoName()
        val tmpFile = filePath?.let { File(it) }
        // A missing AlbumService or temp path returns the empty map even though rendering has
        // already run.
        if (tmpFile==null) {
            LogUtils.error("CaptureOperate", "创建拍照临时图片失败")
            return picturePath
        }
        // saveBitmap recycles coverBitmap whenever it is non-null, so it must not be used after
        // this call.
        val file= saveBitmap(coverBitmap, tmpFile, layoutMode)
        if (file == null) {
            LogUtils.error("CaptureOperate", "effectPicture fail!!")
        } else {
            picturePath["watermarkMeta"] = watermarkMeta.toJson()
            picturePath["path"] = file.absolutePath
        }
        LogUtils.error("CaptureOperate", "path: ${picturePath["path"]} watermarkMeta: ${picturePath["watermarkMeta"]}")
        return picturePath
    }

    // 使用拍照场景的水印生成水印元数据
    private suspend fun fetchWatermarkMeta(localConfig: String?, photoTime: Long): WatermarkMeta? {
        // Uses the watermark cell of scene 1. A missing service only makes that cell null here,
        // but the next line throws if WatermarkService is absent. A null meta string is passed on
        // as empty.
        val watermarkCell = Axis.getService(WatermarkService::class.java)?.getScene(1)?.watermarkCell
        return Axis.getService(WatermarkService::class.java)!!.getWatermarkMeta(watermarkCell, localConfig ?: "")
    }

    private suspend fun getWatermarkRemoteConfig(config: String?, extendedConfig: String?): String {
        // The lookup runs on the IO dispatcher, and a missing service or a null result gives an
        // empty string.
        return withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(config, extendedConfig)
                ?: ""
        }
    }

    private suspend fun getWatermarkLocalConfig(watermarkCell: WatermarkCell): String {
        return withContext(Dispatchers.IO) {
            // Only the config string of the local config is kept, and null at any step gives an
            // empty string.
            Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)?.config ?: ""
        }
    }

    private suspend fun getPackageInfo(watermarkCell: WatermarkCell): PackageInfo? {
        val packageInfo = withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
        }
        // Package info whose exists() is false is treated the same as no package info.
        if (packageInfo != null && !packageInfo.exists()) {
            LogUtils.error("CaptureOperate", "Package info isn't exist.")
            return null
        }
        return packageInfo
    }
    private fun saveBitmap(
        coverBitmap: Bitmap?,
        coverFile: File?,
        layoutMode: LayoutMode
    ): File? {
        // A null bitmap returns null without touching coverFile.
        if (coverBitmap == null) {
            return null
        }

        // Any older file at the path is removed before writing.
        if (coverFile?.exists() == true) {
            coverFile.delete()
        }

        if (coverFile == null) {
            // The bitmap is recycled on this path too, so the caller never frees it itself.
            coverBitmap.recycle()
            return null
        }

        return try {
            // Quality comes from the local compress config for the current picture quality level
            // and layout mode. A missing service throws inside the try and is reported as a failed
            // save.
            val config = Axis.getService(CommonService::class.java)!!
                .getLocalCompressConfig(
                    Axis.getService(SettingService::class.java)!!.getPictureQuality().level,
                    layoutMode
                )
            BitmapUtils.saveBitmap(coverFile, coverBitmap, config.quality)
            coverFile
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.error("CaptureOperate", e, "Save Bitmap Failed! ")
            null
        } finally {
            // Runs on both success and failure, so the bitmap is unusable once saveBitmap returns.
            coverBitmap.recycle()
        }
    }
    /**
     * 将第二张图片叠加到第一张上，并回收两张原图
     */
    private fun mergeBitmaps(originalBitmap: Bitmap?, languageBitmap: Bitmap?): Bitmap? {
        // On this early return neither input is recycled, and the caller gets null.
        if (originalBitmap == null || originalBitmap.isRecycled || languageBitmap == null || languageBitmap.isRecycled) {
            LogUtils.error("CaptureOperate", "effectPicture fail!!")
            return null
        }

        // 创建一个新的 Bitmap 用于合并图像
        val mergedBitmap = Bitmap.createBitmap(
            originalBitmap.width,
            originalBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        // The result takes the first bitmap's size. The second bitmap is drawn at its own size
        // from the top-left and clipped, e.g. a 1080x200 overlay on a 1080x1440 image covers only
        // the top 200 rows.
        val canvas = Canvas(mergedBitmap)

        // 绘制第一个 Bitmap
        val destRect = Rect(0, 0, originalBitmap.width, originalBitmap.height)
        // After this draw the pixels live in mergedBitmap, so the source can be recycled at once.
        canvas.drawBitmap(originalBitmap, destRect, destRect, null)
        if (!originalBitmap.isRecycled) {
            originalBitmap.recycle()
        }

        // 绘制第二个 Bitmap
        val srcRect2 = Rect(0, 0, languageBitmap.width, languageBitmap.height)
        // A null paint draws with default source-over blending, so transparent pixels of the
        // second bitmap leave the first image visible.
        canvas.drawBitmap(languageBitmap, srcRect2, srcRect2, null)
        if (!languageBitmap.isRecycled) {
            languageBitmap.recycle()
        }
        return mergedBitmap
    }
}
