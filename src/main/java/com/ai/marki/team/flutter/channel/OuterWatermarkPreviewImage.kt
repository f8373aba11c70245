/*
 * Renders a watermark cell over a bundled outer background image and saves the result as a JPEG
 * for sharing, returning its path. A `from` of 1 selects the share background, and any other value
 * selects the plain one. A render exception or a missing or recycled bitmap gives an empty string.
 */
package com.ai.marki.team.flutter.channel

import android.graphics.BitmapFactory
import com.ai.marki.team.flutter.R
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.render.RenderManager
import tv.athena.util.RuntimeInfo

internal suspend fun WatermarkEditChannel.outerWatermarkPreviewImage(from: Int, cell: WatermarkCell): String {
        val outerBgBitmap =
            BitmapFactory.decodeResource(
                RuntimeInfo.getAppContext().resources,
                if (from == 1) R.drawable.wm_share_outer_bg else R.drawable.wm_outer_bg
            )
        val remoteConfig = getWatermarkLocalConfig(cell)
        val priroLiaModel =
            createPriroLiaModel(
                -1L,
                cell,
                remoteConfig,
                null,
                null,
                outerBgBitmap
            )
        val bitmap = try {
            RenderManager.render(priroLiaModel, true)?.bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Recycled only after rendering, because the render model was built with this bitmap as
        // its input.
        if (!outerBgBitmap.isRecycled) {
            outerBgBitmap.recycle()
        }
        // saveShareBitmap recycles the rendered bitmap after writing it.
        return if (bitmap != null && !bitmap.isRecycled) {
            bitmap.saveShareBitmap()
        } else {
            ""
        }
}
