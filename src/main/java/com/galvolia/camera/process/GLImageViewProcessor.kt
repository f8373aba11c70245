/*
 * Runs still images through an OpenGL pipeline one at a time: a source node, a holder group with
 * one swappable "common" slot, and a sink. processStill queues work on the GL thread.
 * runTaskIfNeedReal starts the next task only when none is running. It fills the "common" slot
 * with either a fresh group built from the task's saved filter states or the editable filterGroup,
 * then messages the sink and the source. When the sink reports completion through onFilterMessage,
 * the callback fires, currentTask is cleared and the queue is checked again.
 */
package com.galvolia.camera.process

import android.os.Message
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.process.filters.StillImageSink
import com.galvolia.camera.process.filters.StillImageSource
import com.galvolia.glcore.filter.FilterGroup
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.process.ImageProcessor
import com.galvolia.glcore.utils.Logger2
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

class GLImageViewProcessor : ImageProcessor() {

    private class PendingTask(
        val params: StillImageProcessor.StillImageParams,
        val callback: ImageProcessCallback,
    )

    companion object {
        /**
         * Shared by every instance and used only to tag log lines, so each scheduling line can be
         * matched to its later run line.
         */
        val taskIdCounter = AtomicInteger(0)
    }

    override fun createGLClient(): GLClient {
        return GLClient.create(64, 64)
    }

    override fun createPipelineScene(): PipelineScene {
        return PipelineScene.StillImage
    }

    /**
     * Outer group that stays in the pipeline; only its "common" child is swapped per task.
     */
    private val commonFilterGroup = FilterGroup()
    /**
     * Editable group that receives addFilter calls and whose states copyFilterState saves.
     */
    private val filterGroup = FilterGroup()

    /**
     * Non-null while a task is between its start and the sink's done message; this is what keeps
     * tasks from overlapping.
     */
    private var currentTask: PendingTask? = null;
    private val pendingTasks = LinkedList<PendingTask>()

    override fun configurePipeline(pipeline: Pipeline) {
        // filterGroup sits under "common" by default, so live filters apply unless a task replaces
        // the slot.
        commonFilterGroup.addFilter("common", filterGroup)
        pipeline.setSource("source", StillImageSource())
        pipeline.addFilter("common-holder", commonFilterGroup)
        pipeline.setSink("sink", StillImageSink())
    }

    override fun addFilter(id: String, filter: PipelineNode, name: String?, order: Int) {
        // Filters added here always go into filterGroup, never into a per-task group.
        postToGLThread { filterGroup.addFilter(id, filter, name, order) }
    }

    override fun onFilterMessage(filterId: String, msg: Message) {
        Logger2.log("GLImageViewProcessor", "接收到Filter消息 filterId=$filterId what=${msg.what}")
        // 处理结果消息
        if (msg.what == MESSAGE_SINK_PROCESS_DONE) {
            val result = msg.obj as StillImageProcessor.StillImageResult
            // The result goes only to the task that was running; with no current task it is
            // dropped.
            currentTask?.let { task ->
                task.callback.onImageProcessed(result.bitmap, result.bizContext)
            }
            // Cleared before rescheduling, otherwise runTaskIfNeedReal would see a running task
            // and return without starting the next one.
            currentTask = null;
            runTaskIfNeed(2)

        }
    }

    override fun release() {
        // Detaches whatever group occupies "common" on the GL thread before the base class
        // releases.
        callOnGLThreadAndWait(1000) {
            commonFilterGroup.removeFilter("common");
        }
        super.release()
    }

    /**
     * Saves the states of filterGroup only, not of any per-task group, and calls back on the GL
     * thread.
     */
    fun copyFilterState(callback: (List<FilterState>) -> Unit) {
        runOnGLThread {
            callback(filterGroup.saveStates())
        }
    }

    fun processStill(params: StillImageProcessor.StillImageParams, callback: ImageProcessCallback) {
        postToGLThread {
            // The queue is touched only inside GL-thread posts, so the list needs no locking.
            val task = PendingTask(params, callback)
            pendingTasks.add(task)
            runTaskIfNeed(1)

        }
    }

    /**
     * from is only logged: 1 when a task is queued, 2 after one finishes.
     */
    private fun runTaskIfNeed(from: Int) {
        val taskId = taskIdCounter.getAndIncrement()
        Logger2.log("GLImageViewProcessor", "runTaskIfNeed from=$from taskId=$taskId")
        postToGLThread {
            Logger2.log("GLImageViewProcessor", "runTaskIfNeedReal from=$from taskId=$taskId")
            runTaskIfNeedReal()
        }
    }

    private fun runTaskIfNeedReal() {
        Logger2.log(
            "GLImageViewProcessor",
            "runTaskIfNeed running=${currentTask != null} waitCount=${pendingTasks.size}"
        );
        // Only one task runs at a time; later ones wait in the queue until the sink reports done.
        if (currentTask != null) {
            return
        }
        val task = pendingTasks.pollFirst()
        if (task == null) {
            return
        }
        val params = task.params
        Logger2.log(
            "GLImageViewProcessor",
            "后置处理任务 等待耗时 ${System.currentTimeMillis() - task.params.beginProcessTime}"
        );
        currentTask = task

        // When this is empty, the editable filterGroup is put back under "common" if a previous
        // task's filters replaced it.
        val allEffectFilters = params.filterStates
        // Example: with states [A, B, C], B in the disable list and C unregistered, the new group
        // holds only A.
        if (allEffectFilters.isNotEmpty()) {
            commonFilterGroup.removeFilter("common");
            val nativeFilters = FilterGroup()
            commonFilterGroup.addFilter(
                "common", nativeFilters
            )

            // If the key is missing or not a list, the cast yields null and no state is skipped.
            val disableFilterList =
                params.bizContext["gl_image_export_disable_filter"] as? List<String>

            allEffectFilters.forEach {
                if (disableFilterList != null && disableFilterList.isNotEmpty()) {
                    if (disableFilterList.indexOf(it.name) >= 0) {
                        Logger2.log(
                            "GLImageViewProcessor",
                            "GL_IMAGE_EXPORT_DISABLE_FILTER ${it.name}"
                        )
                        return@forEach
                    }
                }
                val filter = FilterRegistry.createFilter(it.name)
                if (filter == null) {
                    Logger2.log(
                        "GLImageViewProcessor",
                        "filter ${it.name} 未在FilterCenter注册"
                    );
                    return@forEach
                }

                // The ids come from a counter shared with ExoCamera, so each added filter gets a
                // distinct id.
                val id = ExoCamera.instanceCounter.incrementAndGet()
                nativeFilters.addFilter("$id", filter, it.name)
                Logger2.debug(
                    "GLImageViewProcessor",
                    "runTaskIfNeedReal addFilter $id,${it.name}"
                )
                // The saved state is restored only after the filter has been added to the group.
                filter.onRestoreState(it.savedState)
            }
        } else if (commonFilterGroup.findFilter("common") !== filterGroup) {
            // Removing a group detaches and empties it, so filterGroup itself is never removed here.
            commonFilterGroup.removeFilter("common");
            commonFilterGroup.addFilter("common", filterGroup)
        }

        // 设置方向
        pipeline?.setDeviceOrientation(params.deviceOrientation)
        // 发送消息初始化长宽
        val shotMsg = Message.obtain()
        shotMsg.what = MESSAGE_SINK_UPDATE_PARAMS
        // The sink gets a target size only when forceTargetSize is set; otherwise it gets null.
        shotMsg.obj = if (params.forceTargetSize) params.targetSize else null
        pipeline?.sendMessage("sink", shotMsg)
        // The sink is updated first, then the source is handed the params for this task.
        val sourceMsg = Message.obtain()
        sourceMsg.what = MESSAGE_FILTER_PROCESS_DONE
        sourceMsg.obj = params
        pipeline?.sendMessage("source", sourceMsg)

    }
}
