/*
 * Base class for pipeline stages. attach binds a PipelineContext and runs onInit, detach runs
 * onDestroy and unbinds, and processFrame runs onProcess and then promotes the frame's output to
 * its input. A node counts as attached whenever context is non-null. Work and messages reach the
 * GL thread through the context's handler, and messages carry the id set by setFilterId.
 */
package com.galvolia.glcore.filter

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.galvolia.glcore.utils.Logger2

abstract class PipelineNode {

    var context: PipelineContext? = null
        private set
    var name: String? = null
    private var nodeId: String? = null
    private val glHandler: Handler? = context?.glHandler

    val isAttached: Boolean
        get() = context != null

    constructor(name: String?) {
        this.name = name
    }

    constructor() : this(null)

    /**
     * 处理渲染帧
     * @param frame 渲染帧
     */
    protected abstract fun onProcess(
        context: PipelineContext,
        frame: Image,
    ): Unit

    /**
     * 初始化
     */
    protected abstract fun onInit(context: PipelineContext): Unit


    /**
     * 销毁
     */
    protected abstract fun onDestroy(): Unit


    /**
     * 接收并处理其他组件发送的[Message]
     * @param message 携带传递数据的消息
     */
    open fun handleMessage(message: Message) {}


    open fun processFrame(context: PipelineContext, frame: Image) {
        onProcess(context, frame)

        // The frame must be a FrameState and the context a PipelineContextImpl; any other type
        // makes these casts throw ClassCastException.
        frame as FrameState
        // When onProcess wrote a new output texture, the old input texture goes to
        // recycleFrameBuffer before it is replaced.
        if (frame.texture != frame.outTexture) {
            //旧纹理回收
            (context as PipelineContextImpl).recycleFrameBuffer(frame.texture)
        }
        frame.commitOutput()
    }


    /**
     * 关联到[PipelineContext]
     * @param context 携带必要的数据
     */
    open fun attach(context: PipelineContext) {
        // Attaching twice without a detach in between throws.
        if (this.context != null) throw IllegalStateException("PipelineNode ${javaClass.canonicalName} 不可重复初始化")
        this.context = context
        onInit(context)
    }

    /**
     * 解除[PipelineContext]的绑定
     */
    open fun detach() {
        // Detaching a node that is not attached returns early, so onDestroy runs once per attach.
        if (context == null) return
        onDestroy()
        context = null
    }

    /**
     * 将[action]提交到Gl线程执行
     * @return true提交成功，执行将会发生，false提交失败，执行将不会发生
     */
    protected fun postToGlThread(action: Runnable): Boolean {
        val handler = context?.glHandler ?: run {
            Logger2.warn("ImageFilter", "未关联GL线程，任务无效")
            return false
        }
        // Handler.post returns false when the handler's looper is exiting. Otherwise the action
        // runs later on that thread.
        return handler.post { action.run() }
    }

    /**
     * 在GL线程上通过[PipelineContext]发送携带本节点filterId的消息。
     */
    fun sendMessage(msg: Message) {
        postToGlThread {
            // The id and context are read only when the action runs, so a node detached in between
            // drops the message.
            val filterName = nodeId
            if (filterName == null) {
                Logger2.warn("ImageFilter", "未设置filterId，无法发送消息")
                return@postToGlThread
            }
            val context = this.context as? PipelineContextImpl ?: return@postToGlThread
            context.sendMessage(filterName, msg)
        }
    }

    fun setFilterId(id: String) {
        nodeId = id
    }

    /**
     * 子类重写该方法恢复状态数据。
     */
    open fun onRestoreState(restoreState: Bundle) {}

    /**
     * 子类重写该方法保存状态数据。
     */
    open fun onSaveState(outState: Bundle) {}

    /**
     * 重载该方法可以加载外部自定义数据
     */
    open fun onLoadData(data: Bundle) {}
}
