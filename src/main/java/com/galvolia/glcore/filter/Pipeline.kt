/*
 * Drives a tree of filters: a root group holding a group for one image source, a group of
 * processing filters and a group for one sink. open builds a PipelineContextImpl on the calling
 * thread's Looper and attaches the tree, and updateSurface must then set positive sizes before
 * renderFrame does any work. Each renderFrame reads a FrameState from the source, copies the
 * source's bizContext into the context for that frame, runs the tree and recycles the input
 * texture. close unhooks the source, detaches everything, rebuilds the root's three children and
 * releases the context.
 */
package com.galvolia.glcore.filter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.galvolia.glcore.opengl.EglCore2
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2

/**
 * [Pipeline] 滤镜管线，由图像获取、处理、图像输出三组滤镜组成一棵滤镜树
 * */
class Pipeline(
    private val scene: PipelineScene, private val glClient: GLClient
) {
    companion object {
        const val TAG = "Pipeline"
    }

    interface OnReceiveMessageCallback {
        fun onReceiveMessage(filterId: String, msg: Message)
    }

    // 有新图像时通知GL客户端渲染
    private inner class ImageAvailableListener : ImageSource.OnImageAvailableListener {
        /**
         * Only requests a render; the frame itself is pulled from the source later, in
         * renderFrame.
         */
        override fun onImageAvailable() {
            glClient.requestRender()
        }
    }


    /**
     * Non-null only between open and close; updateSurface and setDeviceOrientation throw while it
     * is null, and renderFrame just returns.
     */
    private var context: PipelineContextImpl? = null

    /**
     * This one listener is given to each source set through setSource, and it is removed when the
     * source is replaced or the pipeline closes.
     */
    private var imageListener = ImageAvailableListener()

    // 滤镜消息回调
    private class MessageCallbackDispatcher : OnReceiveMessageCallback {
        // The dispatcher is handed to each new context at open, so setMessageCallback takes effect
        // before or after open; while this is null, messages are dropped.
        var callback: OnReceiveMessageCallback? = null

        override fun onReceiveMessage(
            filterId: String, msg: Message
        ) {
            callback?.onReceiveMessage(filterId, msg)
        }
    }

    private var messageCallback = MessageCallbackDispatcher()


    // ---------- Filter组件树 ----------

    // 滤镜树
    private var filterTree = FilterGroup()

    // 图像获取滤镜
    private var sourceHolder = FilterGroup()

    // 处理滤镜
    private var middleFilters = FilterGroup()

    // 图像输出滤镜
    private var sinkHolder = FilterGroup()

    init {
        // The root gets its three groups at construction, so sources, sinks and filters can be
        // added before open.
        addHolders()
    }

    private fun addHolders() {
        filterTree.addFilter("source-holder", sourceHolder)
        filterTree.addFilter(
            "middle-filters", middleFilters
        )
        filterTree.addFilter("sink-holder", sinkHolder)
    }

    // ---------- Pipeline公开接口 ----------

    /**
     * 开启 [Pipeline]，包含的资源只在 [open]-[close] 之间可用
     *
     * 已经打开的Pipeline不能再次打开
     *
     *          [PipelineContext]的生命周期
     * =================================================
     *  [open]:                   创建 [PipelineContext]
     *  [updateSurface]:          切换了surface，更新 [PipelineContext]
     *  [close]:                  清理 [PipelineContext]
     *
     *
     */
    fun open(
        egl: EglCore2, surface: EglSurfaceBase
    ) {
        Logger2.info(TAG, "open")
        // A second open without close throws rather than replacing the context.
        if (context != null) {
            throw IllegalStateException("Pipeline已经是打开状态")
        }
        // open must run on a thread with a Looper, or the !! throws; the Handler targets that
        // thread and becomes the context's glHandler.
        val piplineContext = PipelineContextImpl(
            egl, surface, Handler(Looper.myLooper()!!), messageCallback, scene
        )
        // 挂载滤镜树
        if (!filterTree.isAttached) {
            // The context is stored only after attach returns, so an exception here leaves the
            // pipeline closed.
            filterTree.attach(piplineContext)
        }
        context = piplineContext
    }

    /**
     * 关闭 [Pipeline] 的时候清除 [PipelineContext]
     */
    fun close() {
        Logger2.info(TAG, "close")
        // The listener is cleared first so the source no longer reaches this pipeline's glClient.
        sourceHolder.getFilterAt(0)?.let {
            if (it is ImageSource) {
                it.listener = null
            }
        }
        // Detaching the tree also detaches and removes the three groups, so they are added back for
        // the next open.
        if (filterTree.isAttached) {
            filterTree.detach()
            addHolders()
        }
        // Each group is detached only if it is still attached, so none is detached twice after the
        // tree detach above.
        if (sourceHolder.isAttached) {
            sourceHolder.detach()
        }
        if (middleFilters.isAttached) {
            middleFilters.detach()
        }
        if (sinkHolder.isAttached) {
            sinkHolder.detach()
        }
        // Released last, after every node has been detached from it.
        context?.release()
        context = null
    }

    /**
     * 更新renderSurface、宽、高
     */
    fun updateSurface(
        surface: EglSurfaceBase, width: Int, height: Int
    ) {
        // isReady needs both sizes above zero, so a width or height of 0 makes renderFrame skip
        // frames.
        val piplineContext = context ?: throw IllegalStateException("open Pipeline first")
        piplineContext.surface = surface
        piplineContext.surfaceWidth = width
        piplineContext.surfaceHeight = height
    }

    /**
     * 设置设备方向
     */
    fun setDeviceOrientation(orientation: Int) {
        val piplineContext = context ?: throw IllegalStateException("open Pipeline first")
        piplineContext.deviceOrientation = orientation
    }


    /**
     * 渲染一帧：从ImageSource读取Image，交给滤镜树处理
     */
    fun renderFrame() {
        // Frames are skipped until EGL is initialized and updateSurface has set positive sizes.
        val piplineContext = context?.takeIf { it.isReady() }
        if (piplineContext == null) {
            Logger2.debug(TAG, "无效PipelineContext surfaceWidth:${context?.surfaceWidth} surfaceHeight:${context?.surfaceHeight}")
            return
        }
        if (!filterTree.isAttached) {
            Logger2.debug(TAG, "滤镜树还未初始化")
            return
        }
        // Only index 0 is read; setSource keeps at most one child in this group.
        val inServer = sourceHolder.getFilterAt(0)
        if (inServer !is ImageSource) {
            Logger2.debug(TAG, "还未设置ImageSource")
            return
        }
        // 纹理类型的输入
        val image = inServer.getImage() as FrameState
        // getImage must return a FrameState, because the cast above throws otherwise.
        if (!image.isValid()) {
            Logger2.info(TAG, "未读取有效的Image")
            return
        }
        // bizContext is cleared before and after each frame, so during processFrame filters see
        // only the current source's entries.
        piplineContext.bizContext.clear()
        val bizContext = inServer.bizContext
        bizContext?.let {
            piplineContext.bizContext.putAll(it)
        }
        // 开始处理纹理帧数据
        filterTree.processFrame(piplineContext, image)
        // 清理池子相关逻辑
        piplineContext.recycleFrameBuffer(image.texture)
        piplineContext.bizContext.clear()
    }

    /**
     * 重置[imageSource]
     */
    fun setSource(id: String, imageSource: ImageSource?) {
        Logger2.info(TAG, "setSource")
        // Only an ImageSource at index 0 is removed; passing null just clears the slot, and
        // otherwise the new source becomes the only child.
        val old = sourceHolder.getFilterAt(0)
        if (old is ImageSource) {
            old.listener = null
            if (old.isAttached) {
                old.detach()
            }
            sourceHolder.removeFilterAt(0)
        }
        imageSource?.let {
            imageSource.listener = imageListener
            sourceHolder.addFilter(id, imageSource)
        }
    }

    /**
     * 设置指定id的滤镜
     */
    fun setSink(id: String, sink: PipelineNode?) {
        Logger2.info(TAG, "setSink")
        // Whatever node is at index 0 is replaced, so at most one sink is held; null just clears
        // it.
        val oldSink = sinkHolder.getFilterAt(0)
        oldSink?.let {
            if (it.isAttached) {
                it.detach()
            }
            sinkHolder.removeFilterAt(0)
        }
        sink?.let {
            sinkHolder.addFilter(id, it)
        }
    }

    /**
     * 添加滤镜，用于组装pipeline
     */
    fun addFilter(id: String, filter: PipelineNode, name: String? = null, order: Int = 0) {
        Logger2.debug(TAG, "addFilter id=${id} name=${name} order=${order}")
        // order defaults to 0 and is passed on to the middle group together with the name.
        middleFilters.addFilter(id, filter, name, order)
    }

    /**
     * 恢复Filter内部的一些数据
     */
    fun restoreFilterState(id: String, data: Bundle) {
        // The whole tree is searched, so sources and sinks can also restore state; an unknown id
        // is ignored.
        filterTree.findFilter(id)?.onLoadData(data)
    }

    /**
     * 获取指定id事例化的滤镜
     */
    fun getFilter(id: String): PipelineNode? {
        // Unlike restoreFilterState and sendMessage, lookup and removal cover only the middle
        // group, so source and sink ids are not found here.
        return middleFilters.findFilter(id)
    }

    /**
     * 移除指定的滤镜id
     */
    fun removeFilter(id: String): Boolean {
        return middleFilters.removeFilter(id)
    }

    /**
     * 发送消息到指定的滤镜
     */
    fun sendMessage(id: String, message: Message) {
        // An unknown id is ignored; handleMessage is called directly on the caller's thread, not
        // posted through glHandler.
        filterTree.findFilter(id)?.let {
            it.handleMessage(message)
        }
    }

    /**
     * 设置消息回调
     *
     * [filterId] 发送消息的滤镜的id
     * [msg] 消息内容
     */
    fun setMessageCallback(callback: OnReceiveMessageCallback?) {
        messageCallback.callback = callback;
    }
}
