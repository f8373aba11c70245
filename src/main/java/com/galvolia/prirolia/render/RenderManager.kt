package com.galvolia.prirolia.render

import android.os.HandlerThread
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.render.thread.RenderHandler
import java.util.concurrent.FutureTask

/**
 * Off-screen watermark rendering on one render thread, started on first use. The caller waits
 * for its result; renders run one after another.
 */
object RenderManager {

    private val handler: RenderHandler by lazy {
        val thread = HandlerThread("PriroLiaRender").apply { start() }
        RenderHandler(thread.looper)
    }

    private fun <T> onRenderThread(block: () -> T): T {
        val task = FutureTask(block)
        handler.post(task)
        try {
            return task.get()
        } catch (e: java.util.concurrent.ExecutionException) {
            throw e.cause ?: e
        }
    }

    fun render(
        priroLiaModel: PriroLiaModel,
        isNeedPadding: Boolean = true,
        supportErasing: Boolean = false,
        eraseBmp: String? = null
    ): RenderResult? = onRenderThread {
        handler.render(priroLiaModel, isNeedPadding, supportErasing, eraseBmp)
    }

    /** One result per model, in order; a model without an image gives a result without bitmap. */
    fun render(priroLiaModelList: List<PriroLiaModel>): ArrayList<RenderResult> = onRenderThread {
        ArrayList(priroLiaModelList.map { handler.render(it, true, false, null) ?: RenderResult(null) })
    }
}
