package com.ai.marki.imageeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.render.RenderResult
import com.galvolia.prirolia.render.thread.RenderHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// The watermark renderer (libprirolia over OpenGL) is not on this host: a model naming a watermark gets its mark as a
// solid green band over the bottom quarter of the photo; its meta lists no items (or is [meta] when a test sets it).
@Implements(RenderHandler::class)
class ShadowRenderHandler {
    @Implementation
    fun render(model: PriroLiaModel, isNeedPadding: Boolean, supportErasing: Boolean, eraseBmp: String?): RenderResult? {
        val photo = model.uri?.let { RuntimeEnvironment.getApplication().contentResolver.openInputStream(it) }
            ?.use { BitmapFactory.decodeStream(it) } ?: return null
        val out = photo.copy(Bitmap.Config.ARGB_8888, true)
        val id = model.watermarkId.orEmpty()
        if (id.isNotEmpty()) {
            Canvas(out).drawRect(0f, out.height * 0.75f, out.width.toFloat(), out.height.toFloat(), Paint().apply { color = MARK })
        }
        return RenderResult(out, meta = meta)
    }

    companion object {
        const val MARK = Color.GREEN
        var meta = """{"meta":"[]"}"""
    }
}
