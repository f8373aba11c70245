/*
 * Runs Venus2 face detection on camera frames and returns the faces as OrangeFilter face data for
 * the analysis pipeline. processData skips a frame while another is in progress. It calls init
 * lazily and drops the frame that triggers it. It then copies the frame into a reusable buffer and
 * passes it to detectFaces. detectFaces builds a VN2_Image, runs applyFaceCpu, rotates the results
 * and has convertFaces copy them into reused OF_FaceFrameData objects. The result goes to
 * cacheData with newDataFlag raised, and consumeCacheData lowers the flag. release frees the
 * native handle and clears the flags, so the next processData initializes again.
 */
package com.ai.marki.camera2.exoeffect.detect

import android.os.SystemClock
import com.dralavo.log.TaggedLog
import com.galvolia.camera.analysis.AnalysisInfo
import com.galvolia.camera.analysis.AnalysisProcessor
import com.orangefilter.OrangeFilter
import com.venus.Venus2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Venus2 face detection processor.
 * Detects faces from camera frames and returns face landmark data.
 *
 * Implements AnalysisProcessor<Array<OF_FaceFrameData>>.
 */
public class ExoVenusFaceProcessor(
    private val mAnalysisInfo: AnalysisInfo?
) : AnalysisProcessor<Array<OrangeFilter.OF_FaceFrameData>> {

    private companion object {
        private const val TAG: String = "[ExoAnalysis] ExoVenusFaceProcessor"
    }

    /** Venus2 detection handle ID */
    private var venusId: Int = -1
    /** Face frame data for detection */
    private var faceFrameData: Venus2.VN2_FaceFrameDataArr? = null
    /** Number of faces in the last converted result */
    private var faceCount: Int = 0
    /** Reusable face rect arrays */
    private var faceRects: Array<FloatArray>? = null
    /** Reusable frame data holder */
    private val frameData = OrangeFilter.OF_FrameData()
    /** UI orientation, set from [updateProcessor] */
    private var uiOrientation: Int = 0


    /**
     * Set by init even when the Venus2 handle could not be created, so a failed handle is not
     * retried until release.
     */
    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)
    private val processing = AtomicBoolean(false)
    /**
     * Guards only copyFrame's buffer reallocation and copy.
     */
    private val lock = Any()
    private var frameBuffer: ByteArray? = null
    private var cacheData: Array<OrangeFilter.OF_FaceFrameData>? = null
    private val newDataFlag = AtomicBoolean(false)


    // ========== AnalysisProcessor interface methods ==========

    override fun consumeCacheData(): Array<OrangeFilter.OF_FaceFrameData>? {
        // Lowering the flag before returning means hasNewData reports false until the next
        // processData stores a result.
        newDataFlag.set(false)
        return cacheData
    }

    /**
     * Reuses output arrays while the face count stays the same and reallocates them when it
     * changes. For example, if the last frame had 2 faces and this one has 3, it builds new
     * faceRects of three 4-float arrays and three new OF_FaceFrameData objects, each sized to its
     * face's landmark count. While the count is unchanged it returns the same array object, so a
     * previously returned result is overwritten in place.
     */
    fun convertFaces(dataArr: Venus2.VN2_FaceFrameDataArr?): Array<OrangeFilter.OF_FaceFrameData>? {
        // Resetting faceCount to 0 and dropping the array forces reallocation on the next
        // non-empty result.
        if (dataArr == null || dataArr.facesNum <= 0) {
            faceCount = 0
            frameData.faceFrameDataArr = null
            return null
        }

        if (dataArr.facesNum != faceCount || faceRects == null) {
            faceRects = Array(dataArr.facesNum) { FloatArray(4) }
        }
        if (dataArr.facesNum != faceCount || frameData.faceFrameDataArr == null) {
            frameData.faceFrameDataArr = Array(dataArr.facesNum) { OrangeFilter.OF_FaceFrameData() }

            for (i in 0 until dataArr.facesNum) {
                frameData.faceFrameDataArr!![i].facePoints =
                    FloatArray(dataArr.facesArr[i].faceLandmarks.size)
            }
        }

        faceCount = dataArr.facesNum
        // Fills faceRects with the first four values of each face rect; faceRects is not part of
        // the returned data.
        for (i in 0 until faceCount) {
            System.arraycopy(dataArr.facesArr[i].faceRect, 0,
                faceRects?.get(i), 0, faceRects?.get(i)?.size ?: 0)
        }

        for (i in 0 until dataArr.facesNum) {
            System.arraycopy(
                dataArr.facesArr[i].faceLandmarks, 0,
                frameData.faceFrameDataArr!![i].facePoints, 0,
                dataArr.facesArr[i].faceLandmarks.size
            )
            // The score is copied for every face on every call; landmark arrays are only resized
            // when reallocated above.
            frameData.faceFrameDataArr!![i].score = dataArr.facesArr[i].faceScore
        }

        return frameData.faceFrameDataArr
    }

    /**
     * A frame of the same byte length reuses the existing buffer. A null input leaves the previous
     * buffer and its contents untouched.
     */
    fun copyFrame(inputImageData: ByteArray?) {
        synchronized(lock) {
            if (inputImageData != null) {
                if (frameBuffer == null || frameBuffer?.size != inputImageData.size) {
                    frameBuffer = ByteArray(inputImageData.size)
                }

                System.arraycopy(inputImageData, 0, frameBuffer, 0, inputImageData.size)
            }
        }
    }

    /**
     * When createFace returns -1, faceFrameData stays null, so detectFaces returns null for every
     * frame until release and init run again.
     */
    fun initFaceDetect() {
        TaggedLog.i(TAG, "initFaceDetect start")
        if (getMAnalysisInfo()?.modelPaths.isNullOrEmpty()) {
            TaggedLog.e(TAG, "mAnalysisInfo?.modelPaths.isNullOrEmpty()")
            return
        }

        venusId = Venus2.createFace(getMAnalysisInfo()?.modelPaths)
        if (venusId != -1) {
            Venus2.allowFaceAction(venusId, true)
            faceFrameData = Venus2.VN2_FaceFrameDataArr()
        }
    }

    override fun processData(
        inputImageData: ByteArray?,
        inputWidth: Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int
    ): Array<OrangeFilter.OF_FaceFrameData>? {
        TaggedLog.i(
            TAG, "processData start ${hashCode()}," +
            "${Thread.currentThread().id}:${Thread.currentThread().name}")

        if (processing.get()) return null
        processing.set(true)

        // While modelPaths is empty, init returns without setting initialized, so every frame
        // takes this path and returns null.
        if (!initialized.get()) {
            // Not ready yet: initialize and skip this frame
            this.init()
            processing.set(false)
            return null
        }

        val startTime = SystemClock.elapsedRealtime()
        // Copy to reusable buffer
        copyFrame(inputImageData)
        // Tests the input rather than frameBuffer because copyFrame keeps the old buffer on null
        // input; this keeps a stale frame from being detected again.
        val copied = if (inputImageData != null) frameBuffer else null
        // Null when this call has no input frame.
        if (copied == null) {
            TaggedLog.e(TAG, "mTmpBuffer == null")
            processing.set(false)
            return null
        }

        // A null result (no faces or detection not ready) is still cached and flagged as new, so
        // consumers see that no faces were found.
        cacheData = detectFaces(copied, imgWidth, imgHeight, orientation)
        newDataFlag.set(true)

        processing.set(false)

        TaggedLog.i(
            TAG, "processData end cost ${SystemClock.elapsedRealtime() - startTime}" +
            "ms,${Thread.currentThread().id}:${Thread.currentThread().name}," +
            "inputWidth=$inputWidth,imgWidth=$imgWidth,imgHeight=$imgHeight," + "mCacheData " +
            "$cacheData")
        return cacheData
    }

    /**
     * Detect faces from a frame byte array.
     *
     * @param orientation orientation of the frame (0/90/180/270)
     * @return array of face frame data, or null if detection failed
     */
    fun detectFaces(
        inputImageData: ByteArray?,
        width: Int,
        height: Int,
        orientation: Int,
    ): Array<OrangeFilter.OF_FaceFrameData>? {

        // Any of these conditions makes the frame produce null without calling into Venus2.
        if (venusId <= -1 || faceFrameData == null || inputImageData == null ||
            inputImageData.isEmpty()) {
            TaggedLog.e(
                TAG,
                "updateFaceDetectionDataCpu mVenusID <= -1 " +
                    "|| mFaceFrameData == null || inputImageData == null")
            return null
        }

        val startTime = SystemClock.elapsedRealtime()
        val image = Venus2.VN2_Image().apply {
            mode_fmt = 0
            // Maps 90, 180 and 270 to the detector's orientation codes; any other value, including
            // negative angles, falls back to 0.
            ori_fmt = when (orientation) {
                90 -> 1
                180 -> 4
                270 -> 2
                else -> 0
            }
            this.width = width
            this.height = height
            this.data = inputImageData
            pix_fmt = 6
        }
        Venus2.setFacePoints(venusId, 106)

        val frames = faceFrameData ?: return null
        // Clearing the count first keeps the previous frame's faces from being read if
        // applyFaceCpu does not overwrite it.
        frames.facesNum = 0
        // The return code is only logged; rotation and conversion run whatever it is.
        val err = Venus2.applyFaceCpu(venusId, image, frames)
        if (faceFrameData == null) {
            TaggedLog.e(TAG, "processFaceResultRotate mFaceFrameData == null")
            return null
        }
        // Rotates the detected coordinates by the same frame orientation before they are
        // converted.
        Venus2.processFaceResultRotate(venusId, faceFrameData, orientation)

        TaggedLog.i(
            TAG, "AnalysisCheck updateFaceDetectionDataCpu " +
            "orientation=$orientation ret=$err，applyFaceCpu time = ${
        SystemClock.elapsedRealtime() - startTime},${Thread.currentThread().name}")

        return faceFrameData?.run { convertFaces(this) }
    }

    /**
     * Initialize face detection resources.
     *
     * Creates the Venus2 face detection handle and prepares the frame data structure.
     * Must be called before [processData] can produce results.
     */
    override fun init() {
        // Runs at most once per release cycle; the initializing flag keeps a second caller out
        // while initFaceDetect runs.
        if (initialized.get() || initializing.get()) return

        if (getMAnalysisInfo()?.modelPaths.isNullOrEmpty()) return

        TaggedLog.i(TAG, "init " +
            "${Thread.currentThread().id}:${Thread.currentThread().name}")
        initializing.set(true)

        initFaceDetect()

        initialized.set(true)
        initializing.set(false)
    }

    /**
     * Updates processor configuration from the effect parameter map.
     *
     * @param configs key-value pairs; "SET_UI_ORIENTATION" sets the UI orientation
     */
    override fun updateProcessor(configs: Map<String, Any>) {
        for ((k, v) in configs) {
            // A value under this key that is not an Int throws ClassCastException; all other keys
            // are ignored.
            if (k == "SET_UI_ORIENTATION") uiOrientation = v as Int
        }
    }

    override fun release() {
        TaggedLog.i(TAG, "release " + "${Thread.currentThread().id}:${Thread.currentThread().name}")
        // Only a valid handle is destroyed. Resetting venusId and faceFrameData makes detectFaces
        // refuse frames until init runs again.
        if (venusId != -1) {
            Venus2.destroyFace(venusId)
        }
        venusId = -1
        faceFrameData = null
        initialized.set(false)
        initializing.set(false)
        frameBuffer = null
        cacheData = null
    }

    override fun getMAnalysisInfo(): AnalysisInfo? {
        return  mAnalysisInfo
    }

    override fun hasNewData(): Boolean = newDataFlag.get()

    override fun isProcessing(): Boolean = processing.get()
}
