/*
 * Renders a watermark cover and saves it to savePath. It picks a background bitmap and gathers the
 * package, language, theme and config strings from the channel. It builds a data center from a
 * widget snapshot, renders a PriroLiaModel in the EXPORT_COVER scene, and saves the result.
 */
package com.ai.marki.team.flutter.channel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.AppConstant
import com.ai.marki.team.flutter.R
import com.ai.marki.team.flutter.prirolia.PriroLiaManager
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.commonutil.util.BitmapUtil
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.RenderManager
import com.ai.marki.common.util.FileUtil2
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

internal class WatermarkCoverRenderCoroutine(
    private val exportHeight: Int?,
    private val exportWidth: Int?,
    private val channel: WatermarkEditChannel,
    private val cell: WatermarkCell,
    private val themeDir: String?,
    private val fromLocal: Boolean?,
    private val widgetId: Long,
    private val localConfig: String?,
    private val savePath:String,
) {

    suspend fun run() {
        // A blank ARGB_8888 canvas of the export size is used only when both dimensions are given.
        // Otherwise the bundled wm_cover_bg drawable is decoded and used.
        val bg = if (exportHeight != null && exportWidth != null) {
            Bitmap.createBitmap(
                exportWidth,
                exportHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            BitmapFactory.decodeResource(RuntimeInfo.getAppContext().resources, R.drawable.wm_cover_bg)
        }
        val packageInfo = channel.getPackageInfo(cell)
        val packageDir: String = packageInfo?.packageDir?.absolutePath ?: ""

        val language: String = packageInfo?.language ?: ""
        // An explicit themeDir wins over the package's theme directory.
        val themePath: String = themeDir ?: packageInfo?.themeDir?.absolutePath ?: ""
        // The remote config is fetched only when fromLocal is true. A null or false value leaves
        // it empty.
        val remoteConfig: String =
            if (fromLocal == true) channel.getWatermarkRemoteConfig(
                cell.config,
                cell.extendedConfig
            ) else ""

        // The snapshot comes from the widget's stored snapshot first. If that is missing, it comes
        // from the camera service's watermark snapshot, and failing that from a newly constructed
        // DataCenterSnapShot.
        var snapshot = PriroLiaManager.getDataCenterSnapShot(widgetId)
        if (snapshot == null) {
            snapshot =
                Axis.getService(Camera2Service::class.java)?.getWatermarkSnapshot()
                    ?: DataCenterSnapShot()
        }
        // Entries whose key has 25 as its first component are removed before the snapshot backs
        // the StaticDataCenter, so they never reach the render.
        for ((key, _) in snapshot.getData().entries) {
            if (key.first == 25) {
                snapshot.remove(key.first, key.second)
            }
        }

        val dataCenterBig = StaticDataCenter(snapshot)

        val model = PriroLiaModel.Builder(
            packageDir,
            dataCenterBig,
            PriroLiaScene.EXPORT_COVER,
            cell.renderer,
            AppConstant.mapUrl
        )
            .setWatermarkId(cell.key.key)
            .setLanguage(language)
            .setLocalConfig(localConfig ?: "")
            .setThemePath(themePath)
            .setRemoteConfig(remoteConfig)
            .setOriginal(bg)
            .build()
        // A render exception is printed and treated like a null result, so no file gets written.
        val bitmap: Bitmap? = try {
            RenderManager.render(model)?.bitmap
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
        // The background is recycled once rendering finishes, whatever the outcome.
        if (!bg.isRecycled) {
            bg.recycle()
        }
        if (bitmap != null && !bitmap.isRecycled) {
            // Any existing file at savePath is deleted first. The bitmap is then saved as PNG with
            // a quality argument of 90 and recycled.
            FileUtil2.deleteFileByPath(savePath)
            BitmapUtil.saveBitmap(
                bitmap,
                savePath,
                90,
                Bitmap.CompressFormat.PNG
            )
            bitmap.recycle()
        }
    }
}
