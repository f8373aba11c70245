/*
 * Samples camera frames for registered analysis tasks and routes pixel data to per-task
 * processors. addAnalyzer copies an Analyzer's AnalysisInfo list under its effectId, pairs each
 * info with its processor, its optional applier and, for async infos, a dedicated HandlerThread,
 * then enables the info. For each frame, processFrame walks the enabled infos, sizes each target
 * from analysisSide, throttles by time and frame interval, reads pixels through
 * AnalysisDataReader, and either processes them on the caller's thread or posts them to the info's
 * handler. Results go to the result listener keyed by the info's key(). removeAnalyzer tears down
 * the processors and threads and disables the infos.
 */
package com.galvolia.camera.analysis

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.SystemClock
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListSet

class AnalysisCenter {

    /** filterId 与对应分析信息 [AnalysisInfo] 列表的关系映射 */
    private val analysisInfoMap = ConcurrentHashMap<Int, MutableList<AnalysisInfo>>()

    /** 启用分析功能的[AnalysisInfo] */
    private val analysisInfoSet = ConcurrentSkipListSet<AnalysisInfo>()

    /**
     * Time of the last accepted analysis per info, from SystemClock.elapsedRealtime(); 0 marks an
     * info not analyzed yet, so its first frame passes the time check.
     */
    private val lastAnalysisTimes = ConcurrentHashMap<AnalysisInfo, Long>()

    /**
     * Frames counted since the last accepted analysis per info. An entry exists only for infos
     * whose intervalFrame was > 0 when they were added, and it is reset to 1 whenever a frame is
     * analyzed.
     */
    private val frameCounts = ConcurrentHashMap<AnalysisInfo, Int>()

    /**
     * Receives each processor result. For async infos it is called on that info's HandlerThread,
     * not on the frame thread.
     */
    private var resultListener: AnalysisCenterResultListener? = null

    /** 每帧数据处理 [AnalysisProcessor] 对象，用于图像数据处理任务  */
    private val processorMap = ConcurrentHashMap<AnalysisInfo, AnalysisProcessor<*>>()

    /**
     * 用于 [AnalysisInfo.isAsyncAnalysis] == true 的线程处理任务的[Handler]对象
     * AnalysisInfo唯一，相同的AnalysisInfo属于同一个线程处理
     */
    private val handlerMap = ConcurrentHashMap<AnalysisInfo, Handler>()

    /** 应用分析结果数据的 [AnalysisBase] 对象，一般拿一些分析结果来使用 */
    private val applierMap = ConcurrentHashMap<AnalysisInfo, AnalysisBase>()

    /**
     * One pixel reader serves every info: readPixelsWithInit is called with each target size in
     * turn, and resizePbo is called on release.
     */
    private val dataReader = AnalysisDataReader()

    /**
     * 最后的帧宽度和高度
     */
    private var lastFrameWidth = 0
    /**
     * Compared in updateAnalysisSize to skip recomputing a target size when the frame size
     * matches.
     */
    private var lastFrameHeight = 0

    /**
     * 是否没有启用分析功能的[AnalysisInfo]
     */
    fun isEmpty(): Boolean {
        return analysisInfoSet.isEmpty()
    }

    fun setResultListener(listener: AnalysisCenterResultListener?) {
        resultListener = listener
    }

    /**
     * 处理添加分析器
     */
    fun addAnalyzer(analyzer: Analyzer) {
        val analysisInfoList = analyzer.analysisInfos
        // An analyzer with no infos or a negative effectId is rejected before any state changes.
        // Builder's default effectId of -1 ends up here.
        if (analysisInfoList == null || analysisInfoList.isEmpty() || analyzer.effectId < 0) {
            Logger2.warn(TAG, "addAnalyzer filterId=${analyzer.effectId},analysisInfos.size ${analyzer.analysisInfos?.size}")
            return
        }
        Logger2.info(
            TAG, "addAnalyzer filterId=${analyzer.effectId},analysisInfos.size ${analysisInfoList.size}"
        )
        // Stores a copy keyed by effectId, so later changes to the analyzer's list do not change
        // what removeAnalyzer disables. A second analyzer with the same effectId replaces the
        // stored list.
        analysisInfoMap[analyzer.effectId] = ArrayList(analysisInfoList)
        // 初始化处理器
        initAnalysisProcessors(analyzer)
        // 处理分析数据对象
        updateAnalysisInfos(analysisInfoList, true)
    }

    /**
     *
     * 处理分析请求队列
     */
    private fun updateAnalysisInfos(list: List<AnalysisInfo>, isAdd: Boolean) {
        list.forEach {
            if (isAdd) {
                Logger2.info(TAG, "dealAnalysisInfo 添加 analysisInfo=$it")
                analysisInfoSet.add(it)
                // Only a missing entry is seeded, so re-adding an info keeps its timing state.
                // Infos without an interval never get an entry, which shouldAnalyze treats as no
                // throttling.
                if (it.intervalTime > 0 && lastAnalysisTimes[it] == null) {
                    lastAnalysisTimes[it] = 0L
                }
                if (it.intervalFrame > 0 && frameCounts[it] == null) {
                    frameCounts[it] = 0
                }
            } else {
                Logger2.info(TAG, "dealAnalysisInfo 删除 analysisInfo=$it")
                // Removal also clears the throttle state, so an info that is added again starts
                // from a fresh first frame.
                analysisInfoSet.remove(it)
                lastAnalysisTimes.remove(it)
                frameCounts.remove(it)
            }
        }
    }

    /**
     *
     * 移除当前分析器
     */
    fun removeAnalyzer(analyzer: Analyzer) {
        // When nothing is registered, the call returns without releasing anything, even processors
        // the analyzer holds.
        if (analysisInfoMap.isEmpty()) {
            Logger2.warn(TAG, "removeAnalyzer filterId=${analyzer.effectId},mAnalysisInfoMap.size ${analysisInfoMap.size}")
            return
        }
        Logger2.info(
            TAG, "removeAnalyzer filterId=${analyzer.effectId},mAnalysisInfoMap.size ${analysisInfoMap.size}"
        )
        // An unknown effectId gives an empty list, so no info is disabled, but the processors
        // listed in the analyzer are still released below.
        val infoList = analysisInfoMap.remove(analyzer.effectId) ?: ArrayList()
        // Processors and threads go before the infos leave the set. A frame that still reaches
        // these infos is skipped in sendAnalysisData, because either the processor or the handler
        // is already gone.
        releaseAnalysisProcessors(analyzer)
        updateAnalysisInfos(infoList, false)
        // Clears the copy taken in addAnalyzer; the analyzer's own list is untouched.
        infoList.clear()
    }

    /**
     *
     * 重要接口：处理每帧纹理，读取像素数据进行分析
     */
    fun processFrame(context: PipelineContext, textureId: Int, frameWidth: Int, frameHeight: Int) {
        // ConcurrentSkipListSet iteration is weakly consistent, so infos added or removed on
        // another thread during this loop may or may not be visited.
        for (analysisInfo in analysisInfoSet) {
            // Sizes are written onto the info itself each frame. An info whose size stays 0 is
            // skipped without calling shouldAnalyze, so its throttle counters do not move.
            updateAnalysisSize(analysisInfo, frameWidth, frameHeight)
            if (analysisInfo.analysisWidth > 0 && analysisInfo.analysisHeight > 0 && shouldAnalyze(analysisInfo)) {
                // Each info does its own read at its own target size, so two infos on the same
                // frame mean two readbacks.
                val inputImageData = dataReader.readPixelsWithInit(context, textureId, analysisInfo.analysisWidth, analysisInfo.analysisHeight)
                var rootFrameData: ByteArray? = null
                if (analysisInfo.isReadRootFrame) {
                    // The full-size frame is read only for infos that ask for it, and it is passed
                    // along even when null.
                    rootFrameData = dataReader.readPixelsWithInit(context, textureId, frameWidth, frameHeight)
                }
                // A null or empty read drops this info's frame, but shouldAnalyze has already
                // advanced its throttle counters.
                if (inputImageData != null && inputImageData.isNotEmpty()) {
                    val deviceOrientation = context.deviceOrientation
                    sendAnalysisData(analysisInfo, inputImageData, analysisInfo.analysisWidth, analysisInfo.analysisWidth, analysisInfo.analysisHeight, deviceOrientation, rootFrameData, frameWidth, frameHeight)
                }
            }
        }
    }

    /**
     *
     * 处理分析数据信息
     */
    private fun sendAnalysisData(
        analysisInfo: AnalysisInfo,
        inputImageData: ByteArray?, inputWidth: Int, imgWidth: Int, iImgHeight: Int,
        deviceOrientation: Int, rootFrameData: ByteArray?, rootFrameWidth: Int, rootFrameHeight: Int
    ) {
        // Frames for an info without a registered processor are dropped. This happens when
        // initAnalysisProcessors rejected mismatched list sizes.
        if (processorMap[analysisInfo] != null) {
            Logger2.info(TAG, "realProcessAnalysisData analysisInfo=$analysisInfo,${Thread.currentThread().name}")
            // Widths and heights are copied into the bundle as ints, so later size updates on the
            // info do not affect a queued message.
            val message = Message.obtain()
            val bundle = Bundle()
            bundle.putByteArray(KEY_BYTE_DATA, inputImageData)
            bundle.putInt(KEY_DATA_WIDTH, imgWidth)
            bundle.putInt(KEY_DATA_HEIGHT, iImgHeight)
            bundle.putInt(KEY_INPUT_DATA_WIDTH, inputWidth)
            bundle.putInt(KEY_DEVICE_ORIENTATION, deviceOrientation)
            bundle.putParcelable(KEY_ANALYSIS_INFO, analysisInfo)
            bundle.putByteArray(KEY_ROOT_FRAME_DATA, rootFrameData)
            bundle.putInt(KEY_ROOT_FRAME_WIDTH, rootFrameWidth)
            bundle.putInt(KEY_ROOT_FRAME_HEIGHT, rootFrameHeight)
            message.data = bundle
            message.what = MSG_PROCESS_ANALYSIS_DATA

            // Async infos run in queue order on their own HandlerThread; if no handler exists, the
            // message is not sent. Sync infos run the processor on the calling frame thread before
            // processFrame moves on.
            if (analysisInfo.isAsyncAnalysis) {
                handlerMap[analysisInfo]?.sendMessage(message)
            } else {
                processAnalysisData(message)
            }
        }
    }

    /**
     * Unpacks the bundle built by sendAnalysisData and runs the processor still registered for the
     * info. If the processor was released in between, nothing happens.
     */
    private fun processAnalysisData(msg: Message) {
        val data = msg.data
        val imageData = data.getByteArray(KEY_BYTE_DATA)
        val iWidth = data.getInt(KEY_DATA_WIDTH)
        val iHeight = data.getInt(KEY_DATA_HEIGHT)
        val inputWidth = data.getInt(KEY_INPUT_DATA_WIDTH)
        val deviceOrientation = data.getInt(KEY_DEVICE_ORIENTATION)
        val analysisInfo = data.getParcelable<AnalysisInfo>(KEY_ANALYSIS_INFO)
        val rootFrameData = data.getByteArray(KEY_ROOT_FRAME_DATA)
        val rootFrameWidth = data.getInt(KEY_ROOT_FRAME_WIDTH)
        val rootFrameHeight = data.getInt(KEY_ROOT_FRAME_HEIGHT)
        if (analysisInfo != null) {
            val processor = processorMap[analysisInfo]
            if (processor != null) {
                val result = processor.processData(
                    imageData, inputWidth, iWidth, iHeight, deviceOrientation, rootFrameData, rootFrameWidth, rootFrameHeight
                )
                // Whatever the processor returned is reported under analysisInfo.key(), on the
                // current thread.
                resultListener?.onAnalysisCenterResult(analysisInfo.key(), result)
            }
        }
    }

    /**
     * @return 是否处理
     */
    private fun shouldAnalyze(analysisInfo: AnalysisInfo): Boolean {
        // A frame must pass both throttles. Time: with intervalTime 100 and the last accept at t,
        // a frame at t+40 is skipped and one at t+100 passes. Frames: with intervalFrame 2, the
        // count goes 0 (accept, reset to 1), 1 (skip), 2 (skip), 3 (accept), so every third frame
        // passes.
        val currentTimeMills = SystemClock.elapsedRealtime()
        var ignoreTimeIntervals = false
        var ignoreFramesIntervals = false
        val intervalTime = analysisInfo.intervalTime
        val lastAnalysisTime = lastAnalysisTimes[analysisInfo]
        // A stored 0 means no frame has been accepted yet, so the first frame is not
        // time-throttled; a missing entry disables this check.
        if (intervalTime > 0 && lastAnalysisTime != null && lastAnalysisTime != 0L
            && currentTimeMills - lastAnalysisTime < analysisInfo.intervalTime
        ) {
            ignoreTimeIntervals = true
        }
        val intervalFrame = analysisInfo.intervalFrame
        val currentFrameCount = frameCounts[analysisInfo]
        if (intervalFrame > 0 && currentFrameCount != null) {
            if (currentFrameCount > 0 && currentFrameCount <= analysisInfo.intervalFrame) {
                ignoreFramesIntervals = true
            }
            // The counter advances on every call, even when the time check rejects the frame.
            frameCounts[analysisInfo] = currentFrameCount + 1
        }
        val shouldAnalyze = !ignoreTimeIntervals && !ignoreFramesIntervals
        if (shouldAnalyze) {
            // Counters reset only on an accepted frame. So a frame skipped for time lets the frame
            // count climb past the interval, and the next frame the time check allows passes the
            // frame check at once.
            if (analysisInfo.intervalFrame > 0) {
                frameCounts[analysisInfo] = 1
            }
            if (intervalTime > 0) {
                lastAnalysisTimes[analysisInfo] = currentTimeMills
            }
        }
        return shouldAnalyze
    }

    /**
     * 不再需要分析数据，清空当前分析器的分析操作
     */
    private fun releaseAnalysisProcessors(analyzer: Analyzer) {
        // Walks the analyzer's own list rather than the copy kept in analysisInfoMap.
        val infoList = analyzer.analysisInfos
        infoList?.forEach { analysisInfo: AnalysisInfo ->
            Logger2.info(TAG, "releaseAnalysisProcessor analysisInfo=$analysisInfo")
            applierMap.remove(analysisInfo)
            if (analysisInfo.isAsyncAnalysis) {
                /**
                 * 每个AnalysisInfo只有唯一一个Handler
                 */
                val handler = handlerMap.remove(analysisInfo)
                // The release message is queued before quitSafely, so the processor is released on
                // its own thread after any frame messages already queued, and then the looper
                // stops.
                val message = Message.obtain()
                message.what = MSG_RELEASE
                message.obj = analysisInfo
                handler?.sendMessage(message)
                handler?.looper?.quitSafely()
            } else {
                // Sync processors are released at once on the caller's thread.
                releaseProcessor(analysisInfo)
            }
            // Called with analysisWidth × analysisHeight × 4 of the released info, e.g. 480×853×4
            // = 1,637,760.
            dataReader.resizePbo(analysisInfo.analysisWidth * analysisInfo.analysisHeight * 4)
        }
    }

    /**
     * 释放处理器
     */
    private fun releaseProcessor(analysisInfo: AnalysisInfo) {
        // The processor leaves the map first, so a late processAnalysisData for this info finds
        // nothing and returns.
        val processor = processorMap.remove(analysisInfo)
        processor?.release()
    }

    /**
     *
     * 更新当前角度
     */
    private fun updateOrientation(msg: Message) {
        // Looks up the processor for the info in the bundle and passes the orientation under the
        // same key string it was stored with.
        val bundle = msg.data
        val orientation = bundle.getInt(KEY_SET_UI_ORIENTATION)
        val analysisInfo = bundle.getParcelable<AnalysisInfo>(KEY_ANALYSIS_INFO)
        val analysisProcessor = processorMap[analysisInfo]
        analysisProcessor?.updateProcessor(mutableMapOf(KEY_SET_UI_ORIENTATION to orientation))
    }

    /**
     * 初始化分析处理器、处理线程和应用器
     */
    private fun initAnalysisProcessors(analyzer: Analyzer) {
        try {
            val analysisInfoList = analyzer.analysisInfos
            val processorList = analyzer.processors
            // Processors pair with infos by index, so both lists must be non-empty and equal in
            // size. Otherwise no processor, thread or applier is set up, and sendAnalysisData
            // drops every frame for these infos.
            if (analysisInfoList == null || analysisInfoList.isEmpty() || processorList == null || processorList.isEmpty() || analysisInfoList.size != processorList.size) {
                Logger2.info(
                    TAG, "initAnalysisProcessor analysisInfoList.size " + "${analyzer.analysisInfos?.size}, processorList.size ${analyzer.processors?.size}"
                )
                return
            }
            analysisInfoList.forEachIndexed { index: Int, analysisInfo: AnalysisInfo ->
                if (processorMap[analysisInfo] == null) {
                    Logger2.info(TAG, "initAnalysisProcessor 初始化处理器=$analysisInfo")
                    // An info that already has a processor keeps it; a second analyzer sharing
                    // that info does not replace it.
                    processorMap[analysisInfo] = processorList[index]
                }
            }
            analysisInfoList.forEach { analysisInfo: AnalysisInfo ->
                if (analysisInfo.isAsyncAnalysis && handlerMap[analysisInfo] == null) {
                    Logger2.info(TAG, "initAnalysisProcessor 初始化处理器线程=$analysisInfo")
                    // One thread per async info, named with its key(). It runs until
                    // releaseAnalysisProcessors quits its looper.
                    val thread = HandlerThread("ExoAnalysisProcessThread_" + analysisInfo.key())
                    thread.start()
                    // HandlerThread.getLooper blocks until the started thread has prepared its
                    // looper, so the handler can be built right away.
                    val looper = thread.looper
                    val handler: Handler = object : Handler(looper) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            // All three message kinds for this info run in queue order on this one
                            // thread.
                            when (msg.what) {
                                MSG_PROCESS_ANALYSIS_DATA -> {
                                    processAnalysisData(msg)
                                }

                                MSG_RELEASE -> {
                                    releaseProcessor(msg.obj as AnalysisInfo)
                                }

                                MSG_UPDATE_ORIENTATION -> {
                                    updateOrientation(msg)
                                }
                            }
                        }
                    }
                    handlerMap[analysisInfo] = handler
                }
            }
            val applierList = analyzer.appliers
            // Appliers are optional: a missing or mismatched list only skips this last step and
            // leaves the processors and threads in place.
            if (applierList == null || applierList.isEmpty() || analysisInfoList.size != applierList.size) {
                Logger2.info(
                    TAG, "initAnalysisProcessor analysisInfoList.size " + "${analysisInfoList.size}, applierList.size ${applierList?.size}"
                )
                return
            }
            analysisInfoList.forEachIndexed { index: Int, analysisInfo: AnalysisInfo ->
                if (applierMap[analysisInfo] == null) {
                    Logger2.info(TAG, "initAnalysisProcessor 初始化应用器=$analysisInfo")
                    applierMap[analysisInfo] = applierList[index]
                }
            }
        } catch (e: Exception) {
            // An exception leaves in place whatever entries were added to the maps so far.
            Logger2.error(TAG, "initAnalysisProcessor Exception=" + e.message, e)
        }
    }

    /**
     * 进行宽高的预处理
     */
    private fun updateAnalysisSize(analysisInfo: AnalysisInfo, frameWidth: Int, frameHeight: Int) {
        // A non-positive analysisSide means analysis at full frame size, set again on every frame.
        if (analysisInfo.analysisSide <= 0) {
            // 不进行缩放计算
            analysisInfo.analysisWidth = frameWidth
            analysisInfo.analysisHeight = frameHeight
            return
        }
        // Skips recomputing when the frame matches lastFrameWidth/Height and the info already has
        // a size.
        if (frameWidth == lastFrameWidth && frameHeight == lastFrameHeight && analysisInfo.analysisWidth != 0 && analysisInfo.analysisHeight != 0) {
            return
        }
        val maxAnalysisSize = analysisInfo.analysisSide
        // Scales the shorter side down to analysisSide and keeps the aspect ratio: side 480 on
        // 1080×1920 gives 480×853 (480/1080×1920 = 853.3, truncated). If the shorter side is below
        // analysisSide, the size is left as it was.
        if (frameWidth <= frameHeight) {
            if (frameWidth >= maxAnalysisSize) {
                analysisInfo.analysisWidth = maxAnalysisSize
                analysisInfo.analysisHeight = (maxAnalysisSize.toFloat() / frameWidth * frameHeight).toInt()
            }
        } else {
            if (frameHeight >= maxAnalysisSize) {
                analysisInfo.analysisWidth = (maxAnalysisSize.toFloat() / frameHeight * frameWidth).toInt()
                analysisInfo.analysisHeight = maxAnalysisSize
            }
        }
    }

    companion object {
        private const val TAG = "[ExoAnalysis] ExoAnalyzerCenter"

        /**
         * Message codes handled by each async info's handler.
         */
        private const val MSG_PROCESS_ANALYSIS_DATA = 3001
        private const val MSG_RELEASE = 3002
        private const val MSG_UPDATE_ORIENTATION = 3003

        /**
         * Bundle keys shared by sendAnalysisData and processAnalysisData.
         */
        private const val KEY_BYTE_DATA = "key_byte_data"
        private const val KEY_DATA_WIDTH = "key_data_width"
        private const val KEY_DATA_HEIGHT = "key_data_height"
        private const val KEY_INPUT_DATA_WIDTH = "key_input_data_width"
        private const val KEY_DEVICE_ORIENTATION = "key_device_orientation"
        private const val KEY_ANALYSIS_INFO = "key_analysis_info"
        private const val KEY_ROOT_FRAME_DATA = "key_root_frame_data"
        private const val KEY_ROOT_FRAME_WIDTH = "key_root_frame_width"
        private const val KEY_ROOT_FRAME_HEIGHT = "key_root_frame_height"
        /**
         * Used both as a bundle key and as the map key handed to updateProcessor.
         */
        private const val KEY_SET_UI_ORIENTATION = "SET_UI_ORIENTATION"
    }
}
