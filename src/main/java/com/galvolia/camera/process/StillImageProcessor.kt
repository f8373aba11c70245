/*
 * Runs still-image jobs one at a time through a GL pipeline of source, a holder filter group, then
 * sink. process queues a task on the GL thread, and scheduleTask posts runTaskIfNeed, which starts
 * the head task by rebuilding the "common" filters from its saved states and then messaging the
 * sink and the source. When the sink reports MESSAGE_SINK_PROCESS_DONE, onFilterMessage hands the
 * result to that task's callback, clears currentTask and schedules the next task. currentTask and
 * waitingTasks form the shared queue state, and process and scheduleTask change them only inside
 * postToGLThread blocks.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import android.os.Message
import android.util.Size
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.process.filters.StillImageSink
import com.galvolia.camera.process.filters.StillImageSource
import com.galvolia.camera.util.CropCandidate
import com.galvolia.glcore.filter.FilterGroup
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.process.ImageProcessor
import com.galvolia.glcore.utils.Logger2
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

private const val TAG = "StillImageProcessor"

internal const val MESSAGE_FILTER_PROCESS_DONE = 5
internal const val MESSAGE_SINK_PROCESS_DONE = 6
internal const val MESSAGE_SINK_UPDATE_PARAMS = 7

class StillImageProcessor : ImageProcessor() {
    companion object {
        /**
         * Shared by every instance and used only to tag log lines for scheduling requests.
         */
        private val taskIdCounter = AtomicInteger(0)
    }

    /**
     * A fixed holder added to the pipeline as "common-holder"; its "common" child is replaced for
     * each task.
     */
    private val filterGroup = FilterGroup()

    /**
     * Counts the running task plus the queued ones, so one running and two waiting gives 3.
     */
    val pendingCount: Int
        get() = (if (currentTask != null) 1 else 0) + waitingTasks.size

    private class PendingTask(
        val inputParams: StillImageParams,
        val callback: ImageProcessCallback
    )

    private val waitingTasks = LinkedList<PendingTask>()
    private var currentTask: PendingTask? = null

    override fun createPipelineScene(): PipelineScene = PipelineScene.StillImage

    override fun createGLClient(): GLClient = GLClient.create(64, 64)

    override fun configurePipeline(pipeline: Pipeline) {
        pipeline.setSource("source", StillImageSource())
        pipeline.addFilter("common-holder", filterGroup)
        pipeline.setSink("sink", StillImageSink())
    }

    override fun onFilterMessage(
        filterId: String,
        msg: Message
    ) {
        Logger2.log(TAG, "接收到Filter消息 filterId=$filterId what=${msg.what}")
        if (msg.what == MESSAGE_SINK_PROCESS_DONE) {
            // Expects the sink to put a StillImageResult in obj; any other type throws
            // ClassCastException here.
            val stillImageResult = msg.obj as StillImageResult
            val task = currentTask
            if (task != null) {
                task.callback.onImageProcessed(
                    stillImageResult.bitmap,
                    stillImageResult.bizContext
                )
            }
            // The queue advances even when there is no current task, and clearing currentTask
            // before scheduling lets runTaskIfNeed start the next one.
            currentTask = null
            filterGroup.removeFilter("common")
            scheduleTask(2)
        }
    }

    class StillImageParams(
        val beginProcessTime: Long,
        val data: Bitmap?,
        val imageData: ImageBuffer? = null,
        val rotation: Int = 0,
        val size: CropCandidate,
        val mirror: Boolean,
        val deviceOrientation: Int,
        val lensFacing: LensFacing,
        val targetSize: Size?,
        val forceTargetSize: Boolean,
        val bizContext: Map<String, Any>,
        val filterStates: List<FilterState>
    ) {
        override fun toString(): String {
            return "dataSize=${data?.width}x${data?.height} imageDataSize=${imageData?.width}x${imageData?.height} rotation=$rotation mirror=$mirror deviceOrientation=$deviceOrientation lensFacing=$lensFacing targetSize=$targetSize forceTargetSize=$forceTargetSize sizeItem={$size}"
        }
    }

    class StillImageResult(val bitmap: Bitmap?, val bizContext: Map<String, Any>)

    fun process(params: StillImageParams, callback: ImageProcessCallback) {
        /**
         * Queueing on the GL thread keeps changes to waitingTasks on the same thread that
         * runTaskIfNeed reads them from.
         */
        postToGLThread {
            val task = PendingTask(params, callback)
            waitingTasks.add(task)
            scheduleTask(1)
        }
    }

    private fun scheduleTask(from: Int) {
        // Only the log lines use from (1 from process, 2 after a finished task) and taskId.
        val taskId = taskIdCounter.getAndIncrement()
        Logger2.log(
            TAG, "runTaskIfNeed from=$from taskId=$taskId"
        )
        postToGLThread {
            Logger2.log(
                TAG, "runTaskIfNeedReal from=$from taskId=$taskId"
            )
            runTaskIfNeed()
        }
    }

    /** Starts the next waiting task unless one is still running. */
    private fun runTaskIfNeed() {
        Logger2.log(
            TAG,
            "runTaskIfNeed running=${currentTask != null} waitCount=${waitingTasks.size}"
        )

        // Only one task runs at a time; later ones wait until the sink's done message clears
        // currentTask.
        if (currentTask != null) {
            return
        }

        val task = waitingTasks.pollFirst() ?: return
        val params = task.inputParams
        Logger2.log(
            TAG,
            "后置处理任务 等待耗时 ${System.currentTimeMillis() - task.inputParams.beginProcessTime}"
        )
        currentTask = task
        // Removes any leftover "common" group before adding a fresh one, so filters from an
        // earlier task never carry over.
        filterGroup.removeFilter("common")
        val commonFilterGroup = FilterGroup()
        filterGroup.addFilter(
            "common", commonFilterGroup
        )

        // Adds filters in the order of filterStates; a name unknown to FilterRegistry is logged
        // and skipped, and the task runs without that filter.
        for (filterState in params.filterStates) {
            val filter = FilterRegistry.createFilter(filterState.name)
            if (filter == null) {
                Logger2.log(
                    TAG,
                    "filter ${filterState.name} 未在FilterCenter注册"
                )
                continue
            }

            commonFilterGroup.addFilter(
                ExoCamera.filterIdGenerator.incrementAndGet().toString(),
                filter,
                filterState.name
            )
            // Restores the saved state only after the filter has joined the group.
            filter.onRestoreState(filterState.savedState)
        }

        pipeline?.setDeviceOrientation(params.deviceOrientation)

        sendMessageToFilter(
            "sink", Message.obtain().apply {
                what = MESSAGE_SINK_UPDATE_PARAMS
                // Gives the sink the target size only when forceTargetSize is set; otherwise it
                // gets null even if targetSize is present.
                obj = if (params.forceTargetSize) params.targetSize else null
            })
        sendMessageToFilter(
            "source",
            Message.obtain().apply {
                // Sent last, so the filter chain and the sink params are already in place when the
                // source receives this task's params.
                what = MESSAGE_FILTER_PROCESS_DONE
                obj = params
            })
    }

    class ImageBuffer(val byteBuffer: ByteBuffer?, val width: Int, val height: Int)
}
