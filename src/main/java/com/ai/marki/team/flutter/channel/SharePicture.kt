/*
 * Renders a watermark cell onto a bundled share background for the export-share scene and saves
 * the image through saveShareBitmap, returning the file path or an empty string. It gathers the
 * cell's package paths, language, local config and remote config. It then takes the camera
 * service's watermark data snapshot, or a new empty snapshot when that service isn't registered.
 * Map entries missing from the snapshot are filled from cached map files before the render model
 * is built.
 */
package com.ai.marki.team.flutter.channel

import android.graphics.BitmapFactory
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.AppConstant
import com.ai.marki.team.flutter.R
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.RenderManager
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

internal suspend fun WatermarkEditChannel.sharePicture(cell: WatermarkCell): String {
    val original = BitmapFactory.decodeResource(RuntimeInfo.getAppContext().resources, R.drawable.wm_share_bg)
    val packageInfo = getPackageInfo(cell)
    // With no package info, the directory, language and theme all go to the builder as empty
    // strings.
    val packageDir = packageInfo?.packageDir?.absolutePath ?: ""
    val language = packageInfo?.language ?: ""
    val themeDir = packageInfo?.themeDir?.absolutePath ?: ""
    val localConfig = getWatermarkLocalConfig(cell)
    val remoteConfig = getWatermarkRemoteConfig(cell.config, cell.extendedConfig)

    val dataCenterSnapShot = Axis.getService(Camera2Service::class.java)?.getWatermarkSnapshot() ?: DataCenterSnapShot()
    // Fall back to the cached map images when the snapshot has none (11: normal map, 12: satellite map)
    var data = dataCenterSnapShot.getData(11, "")
    if (data.isNullOrEmpty()) {
        val mapUrl = File(RuntimeInfo.getAppContext().filesDir, "map/map_normal.jpg")
        // The snapshot gets an entry only for a cached file that already exists; otherwise key 11
        // stays empty during rendering.
        if (mapUrl.exists()) {
            dataCenterSnapShot.save(11, "", mapUrl.absolutePath)
        }
    }

    data = dataCenterSnapShot.getData(12, "")
    if (data.isNullOrEmpty()) {
        val mapUrl = File(RuntimeInfo.getAppContext().filesDir, "map/map_satellite.jpg")
        if (mapUrl.exists()) {
            dataCenterSnapShot.save(12, "", mapUrl.absolutePath)
        }
    }

    val ret = try {
        RenderManager.render(
            PriroLiaModel.Builder(
                packageDir,
                StaticDataCenter(dataCenterSnapShot),
                PriroLiaScene.EXPORT_SHARE_PICTURE,
                cell.renderer,
                AppConstant.mapUrl
            ).setWatermarkId(cell.key.key)
                .setLanguage(language)
                .setLocalConfig(localConfig)
                .setThemePath(themeDir)
                .setRemoteConfig(remoteConfig)
                .setOriginal(original)
                .build()
        )?.bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    // The background is recycled after the render on both the success and the exception paths.
    if (!original.isRecycled) {
        original.recycle()
    }
    return if (ret != null && !ret.isRecycled) {
        ret.saveShareBitmap()
    } else {
        ""
    }
}
