/*
 * Renders a watermark cover onto a bundled background image, writes it as a JPEG to savePath, and
 * reports through the Flutter result whether a file was written. Decoding, rendering and writing
 * run on Dispatchers.IO, and the result is sent after withContext returns. createPriroLiaModel
 * builds the render model from the cell, widget id, theme settings and background bitmap.
 * RenderManager.render then produces the final bitmap from that model.
 */
package com.ai.marki.team.flutter.channel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.ai.marki.common.util.FileUtil2
import com.ai.marki.team.flutter.R
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.commonutil.util.BitmapUtil
import com.galvolia.prirolia.render.RenderManager
import com.galvolia.prirolia.render.RenderResult

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.util.RuntimeInfo

/**
 * 保存水印水印封面
 * cell 水印params
 * savePath 保存路径
 */
internal suspend fun WatermarkEditChannel.saveOuterWatermarkCover(
    cell: WatermarkCell?,
    widgetId: Long?,
    savePath: String?,
    result: MethodChannel.Result,
    isSettingOuterStyle: Boolean?, // true 表示需要绘制设置页的水印效果封面
    localConfig: String?,
    themeDir: String?,
    fromLocal: Boolean?,
    isNeedPadding: Boolean?,
) {
    // Without a cell, widget id or save path, nothing is rendered and Flutter receives false.
    if (cell == null || widgetId == null || savePath == null) {
        result.success(false)
        return
    }
    val saved = withContext(Dispatchers.IO) {
        // Only an explicit true picks the settings-page background; false or null uses the regular
        // outer background.
        val defaultBgBitmap = if (isSettingOuterStyle == true) {
            BitmapFactory.decodeResource(
                RuntimeInfo.getAppContext().resources,
                R.drawable.wm_setting_outer_bg
            )
        } else {
            BitmapFactory.decodeResource(
                RuntimeInfo.getAppContext().resources,
                R.drawable.wm_outer_bg
            )
        }

        val model = createPriroLiaModel(
            widgetId,
            cell,
            localConfig,
            themeDir,
            fromLocal,
            defaultBgBitmap
        )

        var renderResult: RenderResult? = null

        // A render exception is printed and leaves renderResult null, which leads to false below.
        // Padding defaults to true when isNeedPadding is not given.
        try {
            renderResult = RenderManager.render(model, isNeedPadding ?: true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val renderBitmap = renderResult?.bitmap

        // The background is recycled only after rendering has finished, because the model was
        // built from it.
        if (!defaultBgBitmap.isRecycled) {
            defaultBgBitmap.recycle()
        }

        if (null != renderBitmap && !renderBitmap.isRecycled) {
            // Any existing file at savePath is removed first, then the new image is written as a
            // JPEG at quality 90.
            FileUtil2.deleteFileByPath(savePath)
            BitmapUtil.saveBitmap(
                renderBitmap,
                savePath,
                90,
                Bitmap.CompressFormat.JPEG
            )
            renderBitmap.recycle()
            true
        } else {
            false
        }
    }
    // Reports true only when a cover was written.
    result.success(saved)
}
