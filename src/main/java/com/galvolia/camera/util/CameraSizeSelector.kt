/*
 * Picks preview and picture sizes so that both keep the requested aspect ratio and, where
 * possible, show the same field of view. Callers pass the supported lists through
 * setSupportedSizes and the request through setTargetSize. Both calls clear the cached choice, and
 * getPictureCandidate and getPreviewCandidate then run chooseSizes lazily. createCandidate turns
 * every size into a CropCandidate whose field is an area measured inside the activeAspectRatio
 * box, so sizes of different resolutions compare on one scale. Sizes actually set on the camera
 * come back through setAppliedSize, where both are cropped to the smaller of their two fields.
 */
package com.galvolia.camera.util

import android.content.Context
import android.util.Size
import android.view.WindowManager
import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.WhichClient
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.aspectRatio
import com.galvolia.glcore.utils.scale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class CameraSizeSelector {
    /**
     * The box in which every field is measured; updateActiveAspectRatio sets it, and
     * createCandidate and calculateTargetField read it.
     */
    private lateinit var activeAspectRatio: AspectRatio2
    lateinit var targetAspectRatio: AspectRatio2
        private set
    private val displaySize: Size
    /**
     * The cached result of chooseSizes. While this and pictureCandidate are both non-null the
     * choice is reused until reset().
     */
    private var previewCandidate: CropCandidate? = null
    private var pictureCandidate: CropCandidate? = null
    private var appliedPreviewCandidate: CropCandidate? = null
    private var appliedPictureCandidate: CropCandidate? = null
    private val previewSizes: MutableList<Size> = arrayListOf()
    private val pictureSizes: MutableList<Size> = arrayListOf()
    var targetPictureSize: Size? = null
        private set
    /**
     * The raw sizes from setAppliedSize. reset() leaves them alone, so the applied candidates can
     * be rebuilt from them later.
     */
    private var appliedPreviewSize: Size? = null
    private var appliedPictureSize: Size? = null

    init {
        this.activeAspectRatio = AspectRatio2.fourByThree()
        this.targetAspectRatio = AspectRatio2.fourByThree()
        val wm = ExoCamera.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Normalizes the display to portrait, with width no larger than height, to match the
        // swapped camera sizes.
        val dispSize = if (wm.defaultDisplay.width > wm.defaultDisplay.height) {
            Size(wm.defaultDisplay.height, wm.defaultDisplay.width)
        } else {
            Size(wm.defaultDisplay.width, wm.defaultDisplay.height)
        }
        // Any display larger in area than maxDisplaySize is replaced by it, so a 1440×3200 display
        // is treated as 1080×1920.
        displaySize = if (dispSize.width * dispSize.height > maxDisplaySize.width * maxDisplaySize.height) {
            maxDisplaySize
        } else {
            dispSize
        }

        Logger2.info(TAG, "displayViewSize $displaySize")
    }

    /**
     * Scores each size by the sum of its relative width and height differences from
     * targetPictureSize and returns the lowest. For a 3000×4000 target, 3024×4032 scores
     * 0.008+0.008=0.016. A size with either difference at 1.0 or more, and every size when there
     * is no target, scores 100; the stable sort then keeps the first listed. first() throws on an
     * empty list, and chooseSizes calls this only after pictureSizes is known to be non-empty.
     */
    fun pickClosestSize(sizeList: List<Size>): Size {
        val sorted = sizeList.sortedWith(Comparator { o1, o2 ->
            val score1 = targetPictureSize?.let {
                val widthDiff = abs(o1.width - it.width) * 1.0 / it.width
                val heightDiff = abs(o1.height - it.height) * 1.0 / it.height
                if (widthDiff < 1.0 && heightDiff < 1.0) (widthDiff + heightDiff).toFloat() else 100.0f
            } ?: 100.0f
            val score2 = targetPictureSize?.let {
                val widthDiff = abs(o2.width - it.width) * 1.0 / it.width
                val heightDiff = abs(o2.height - it.height) * 1.0 / it.height
                if (widthDiff < 1.0 && heightDiff < 1.0) (widthDiff + heightDiff).toFloat() else 100.0f
            } ?: 100.0f
            score1.compareTo(score2)
        })
        return sorted.first()
    }

    // 根据相机客户端更新活动宽高比
    fun updateActiveAspectRatio(whichClient: WhichClient) {
        // Camera1 and CameraX switch to a 16:9 box when the config forbids 4:3 or 16:9 is
        // requested. Every other case uses 4:3.
        if (whichClient == WhichClient.Camera1 || whichClient == WhichClient.CameraX) {
            if (ExoCamera.config.isForbidden43Device() || targetAspectRatio == AspectRatio2.sixteenByNine()) {
                Logger2.info(TAG, "禁止4_3拍摄比例")
                activeAspectRatio = AspectRatio2.sixteenByNine()
            } else {
                activeAspectRatio = AspectRatio2.fourByThree()
            }
        } else {
            activeAspectRatio = AspectRatio2.fourByThree()
        }
    }

    /**
     * Returns the first item, in getAllItems order, whose ratio exactly equals the active ratio.
     * The first pass requires a width of at least maxDisplaySize's width, and the second accepts
     * the smaller displaySize width. Returns null if neither pass matches.
     */
    fun findPreviewCandidate(sizeMap: SizeMap): CropCandidate? {
        // 在预览尺寸列表中找到和活动宽高比相同且宽度不小于最大显示尺寸宽度的尺寸
        var result1: CropCandidate? = null
        for (candidate in sizeMap.getAllItems()) {
            if (candidate.originalSize.aspectRatio() == activeAspectRatio.ratio && candidate.originalSize.width >= maxDisplaySize.width) {
                result1 = candidate
                break
            }
        }

        if (result1 != null) {
            return result1
        }

        // 在预览尺寸列表中找到和活动宽高比相同且宽度不小于显示尺寸宽度的尺寸
        var result2: CropCandidate? = null
        for (candidate in sizeMap.getAllItems()) {
            if (candidate.originalSize.aspectRatio() == activeAspectRatio.ratio && candidate.originalSize.width >= displaySize.width) {
                result2 = candidate
                break
            }
        }
        return result2
    }

    /**
     * 在尺寸列表中找到符合目标视野、目标尺寸的候选尺寸
     *
     * @param sizeMap 尺寸列表
     * @param targetField 目标视野，null 为不限制视野
     * @param targetSize 目标尺寸，null 为找最大分辨率
     * @return 找到的候选尺寸
     */
    fun chooseCandidate(sizeMap: SizeMap, targetField: Float?, targetSize: Size?): CropCandidate? {
        var result1: CropCandidate? = null
        var result2: CropCandidate? = null
        // The result depends on the order getAllItems returns. The first item whose field is below
        // targetField ends the search, so nothing after it is considered.
        for (i_candidate in sizeMap.getAllItems()) {
            var candidate = i_candidate
            if (targetField != null) {
                if (candidate.cropField < targetField) {
                    // 当前已经小于目标FOV，结束查找
                    break
                }
                // Field is an area, so scaling both sides by the square root of the field ratio
                // lands exactly on the target. A field of 12 against a target of 9 scales by
                // sqrt(0.75)≈0.866.
                if (candidate.cropField > targetField) {
                    // 当前候选FOV超出目标FOV，缩小为目标FOV
                    candidate = CropCandidate(
                        targetField,
                        candidate.cropSize.scale(sqrt(targetField / candidate.cropField)),
                        candidate.originalField,
                        candidate.originalSize)
                }
            }

            if (targetSize != null && candidate.cropSize.width >= targetSize.width && candidate.cropSize.height >= targetSize.height) {
                // 候选尺寸不小于目标尺寸，直接返回它
                result1 = candidate
                break
            }

            // Keeps the widest candidate seen, with ties going to the earlier one. With no
            // targetSize this is always the result. The method returns null only if no item is
            // processed.
            if (result2 == null || candidate.cropSize.width > result2.cropSize.width) {
                result2 = candidate
            }
        }

        return result1 ?: result2
    }

    fun chooseSizes() {
        if (previewCandidate != null && pictureCandidate != null) {
            // 已经决定了最佳尺寸，不需要重新决定，除非调用reset()
            return
        }

        // Nothing is cached here, so a later call retries once both lists have been filled.
        if (previewSizes.isEmpty() || pictureSizes.isEmpty()) {
            Logger2.info(TAG, "支持的预览尺寸列表或拍照尺寸列表为空")
            return
        }

        val pictureSizeMap = SizeMap()
        for (size in pictureSizes) {
            pictureSizeMap.addItem(createCandidate(size))
        }
        Logger2.info(TAG, "pictureSizeMap")
        pictureSizeMap.logAll()

        val previewSizeMap = SizeMap()
        for (size in previewSizes) {
            previewSizeMap.addItem(createCandidate(size))
        }
        Logger2.info(TAG, "previewSizeMap")
        previewSizeMap.logAll()

        val targetField = calculateTargetField(targetAspectRatio.ratio)
        Logger2.info(
            TAG,
            "targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize targetField=$targetField"
        )
        // When the field cut-off yields nothing, the search is repeated without it. With the field
        // unrestricted it can only come back empty if the map has no items.
        val chosenPictureSize = chooseCandidate(pictureSizeMap, targetField, targetPictureSize) ?: run {
            Logger2.warn(TAG, "未找到最大视野的尺寸")
            chooseCandidate(pictureSizeMap, null, targetPictureSize)!!
        }
        // This closest-size pick is only logged. pictureCandidate comes from chosenPictureSize.
        val deletePictureSize = pickClosestSize(pictureSizes)
        val deletePictureSizeCandidate = createCandidate(deletePictureSize)

        Logger2.info(TAG, "chosenPictureSize $chosenPictureSize")
        Logger2.info(TAG, "chosenPictureSize, difference policy=$deletePictureSizeCandidate")

        // 预览尺寸采用拍照视野或最接近的视野
        var chosenPreviewSize = findPreviewCandidate(previewSizeMap)
        if (chosenPreviewSize != null) {
            Logger2.info(TAG, "chosenPreviewSize 策略1 $chosenPreviewSize")
        } else {
            // Without a ratio match, fits the target ratio inside the display. For a 1080×1920
            // display and a 4/3 target below the display's ratio, the height becomes
            // 1080×4/3=1440, giving 1080×1440.
            var width = displaySize.width
            var height = displaySize.height
            val displayRatio = displaySize.aspectRatio()
            if (targetAspectRatio.ratio > displayRatio) {
                width = (height / targetAspectRatio.ratio).toInt()
            } else if (targetAspectRatio.ratio < displayRatio) {
                height = (width * targetAspectRatio.ratio).toInt()
            }
            val targetPreviewSize = Size(width, height)

            // Asks for the picture's field so that preview and picture frame the same scene.
            // Failing that, the field is dropped and the views may differ.
            val targetField1 = chosenPictureSize.cropField
            Logger2.info(TAG, "targetPreviewSize=$targetPreviewSize targetField=$targetField1")
            chosenPreviewSize = chooseCandidate(previewSizeMap, targetField1, targetPreviewSize)
            if (chosenPreviewSize == null) {
                Logger2.warn(TAG, "在预览尺寸列表中未找到合适视野的尺寸，这样预览和拍照的视野不一致")
                chosenPreviewSize = chooseCandidate(previewSizeMap, null, targetPreviewSize)!!
            }
            Logger2.info(TAG, "chosenPreviewSize 策略2 $chosenPreviewSize")
        }

        pictureCandidate = chosenPictureSize
        previewCandidate = chosenPreviewSize
    }

    /**
     * Builds the applied candidates on first access. Stays null until setAppliedSize has supplied
     * both sizes.
     */
    fun getAppliedPictureCandidate(): CropCandidate? {
        if (appliedPictureCandidate == null) {
            applyAppliedSizes()
        }
        return appliedPictureCandidate
    }

    fun getAppliedPreviewCandidate(): CropCandidate? {
        if (appliedPreviewCandidate == null) {
            applyAppliedSizes()
        }
        return appliedPreviewCandidate
    }

    /**
     * Returns the area of the largest box of the given ratio that fits inside the active box. For
     * a box of width 3 and height 4 with ratio 4/3, a ratio of 16/9 shrinks the width to
     * 4/(16/9)=2.25, giving 9.
     */
    fun calculateTargetField(aspectRatio: Float): Float {
        var width = activeAspectRatio.width.toFloat()
        var height = activeAspectRatio.height.toFloat()
        if (aspectRatio > activeAspectRatio.ratio) {
            width = height / aspectRatio
        } else if (aspectRatio < activeAspectRatio.ratio) {
            height = width * aspectRatio
        }
        return width * height
    }

    fun getPictureSizeFilter(whichClient: WhichClient): ((Size) -> Boolean)? {
        // Uses the same condition as updateActiveAspectRatio and keeps only sizes whose ratio is
        // not 4:3. null means no filtering.
        return if ((whichClient == WhichClient.Camera1 || whichClient == WhichClient.CameraX) && (ExoCamera.config.isForbidden43Device() || targetAspectRatio == AspectRatio2.sixteenByNine())) {
            Logger2.info(TAG, "禁止4_3拍摄比例")
            val filter = { s: Size -> s.aspectRatio() != AspectRatio2.fourByThree().ratio }
            filter
        } else {
            null
        }
    }

    fun getPreviewSizeFilter(whichClient: WhichClient): ((Size) -> Boolean)? {
        return if ((whichClient == WhichClient.Camera1 || whichClient == WhichClient.CameraX) && (ExoCamera.config.isForbidden43Device() || targetAspectRatio == AspectRatio2.sixteenByNine())) {
            Logger2.info(TAG, "禁止4_3拍摄比例")
            val filter = { s: Size -> s.aspectRatio() != AspectRatio2.fourByThree().ratio }
            filter
        } else {
            null
        }
    }

    /**
     * Both getters run chooseSizes first, so either one triggers the whole choice. The result can
     * be null if the lists are empty.
     */
    fun getPictureCandidate(): CropCandidate? {
        chooseSizes()
        return pictureCandidate
    }

    fun getPreviewCandidate(): CropCandidate? {
        chooseSizes()
        return previewCandidate
    }

    /**
     * Drops both the chosen and the applied candidates but keeps the raw applied sizes and the
     * supported lists.
     */
    fun reset() {
        Logger2.info(TAG, "reset")
        appliedPreviewCandidate = null
        appliedPictureCandidate = null
        previewCandidate = null
        pictureCandidate = null
    }

    fun setAppliedSize(previewSize: Size?, pictureSize: Size?) {
        Logger2.info(
            TAG,
            "setAppliedSize previewSize=$previewSize pictureSize=$pictureSize targetAspectRatio=$targetAspectRatio")
        // A null argument keeps the previously stored size, so preview and picture can be reported
        // in separate calls.
        if (previewSize != null) {
            appliedPreviewSize = previewSize
        }
        if (pictureSize != null) {
            appliedPictureSize = pictureSize
        }
        applyAppliedSizes()
    }

    fun applyAppliedSizes() {
        Logger2.info(TAG, "setAppliedSizeInternal")
        // Returns without touching the applied candidates until both sizes are known.
        val t_appliedPreviewSize = appliedPreviewSize ?: return
        val t_appliedPictureSize = appliedPictureSize ?: return
        // 预览尺寸和拍照尺寸的长宽需要交换
        val candidatePreview = createCandidate(Size(t_appliedPreviewSize.height, t_appliedPreviewSize.width))
        val candidatePicture = createCandidate(Size(t_appliedPictureSize.height, t_appliedPictureSize.width))
        Logger2.info(TAG, "appliedPreviewSize before $candidatePreview")
        Logger2.info(TAG, "appliedPictureSize before $candidatePicture")
        // 看预览界面和拍照的时候两者取最小值,让预览和拍照的界面视野一致
        val finalField = min(candidatePreview.cropField, candidatePicture.cropField)
        appliedPreviewCandidate =
            CropCandidate(
                finalField,
                candidatePreview.cropSize.scale(sqrt(finalField / candidatePreview.cropField)),
                candidatePreview.originalField,
                candidatePreview.originalSize)
        appliedPictureCandidate =
            CropCandidate(
                finalField,
                candidatePicture.cropSize.scale(sqrt(finalField / candidatePicture.cropField)),
                candidatePicture.originalField,
                candidatePicture.originalSize)
        Logger2.info(TAG, "appliedPreviewSize after $appliedPreviewCandidate")
        Logger2.info(TAG, "appliedPictureSize after $appliedPictureCandidate")
    }

    // 默认最大尺寸为5000
    private var pictureSizeLimit: Int = 5000
    // 拍照最大尺寸限制在[2048, 5000]
    fun setMaxPictureSize(maxPictureSize: Int) {
        // Clamps to the range 2048..5000, so 8000 becomes 5000 and 1000 becomes 2048.
        pictureSizeLimit = max(min(5000, maxPictureSize), 2048)
        Logger2.info(TAG, "setMaxPictureSize $maxPictureSize final=$pictureSizeLimit")
    }

    fun filterPictureSizes(whichClient: WhichClient, pictureSizes: List<Size>, excludeLargeSize: Boolean) {
        // Rebuilds the list from scratch on each call. Sizes rejected by the ratio filter are
        // dropped silently, and only oversized ones are logged.
        this.pictureSizes.clear()
        val pictureSizeFilter = getPictureSizeFilter(whichClient)
        val exceptList: MutableList<Size> = arrayListOf()
        for (supportedSize in pictureSizes) {
            // 图片的尺寸宽高要交换一下
            val pictureSize = Size(supportedSize.height, supportedSize.width)
            if (pictureSizeFilter != null && !pictureSizeFilter(pictureSize)) {
                // 尺寸被过滤掉
                continue
            }

            // The test uses >=, so a side exactly equal to the limit is also excluded.
            if (excludeLargeSize &&
                (pictureSize.width >= pictureSizeLimit || pictureSize.height >= pictureSizeLimit)
            ) {
                // 排除该尺寸,超过尺寸上限
                exceptList.add(pictureSize)
                continue
            }

            this.pictureSizes.add(pictureSize)
        }
        if (exceptList.isNotEmpty()) {
            Logger2.info(TAG, "排除的大尺寸列表 " + exceptList.joinToString())
        }
    }

    fun setSupportedSizes(whichClient: WhichClient, previewSizes: List<Size>, pictureSizes: List<Size>) {
        // Runs first so that later createCandidate calls measure in the box for this client.
        updateActiveAspectRatio(whichClient)

        Logger2.info(TAG, "预览尺寸列表 whichClient=$whichClient ${previewSizes.joinToString()}")
        this.previewSizes.clear()
        val previewSizeFilter = getPreviewSizeFilter(whichClient)
        for (size1 in previewSizes) {
            // 预览尺寸宽高要交换一下
            val previewSize = Size(size1.height, size1.width)
            if (previewSizeFilter != null && !previewSizeFilter(previewSize)) {
                // 尺寸被过滤掉
                continue
            }
            this.previewSizes.add(previewSize)
        }

        Logger2.info(TAG, "拍照尺寸列表 whichClient=$whichClient  ${pictureSizes.joinToString()}")
        filterPictureSizes(whichClient, pictureSizes, true)
        // If every size was over the limit, the list is rebuilt with oversized sizes allowed
        // rather than left empty.
        if (this.pictureSizes.size == 0) {
            filterPictureSizes(whichClient, pictureSizes, false)
        }
        // The new lists invalidate any cached choice.
        reset()
    }

    /**
     * A picture size takes precedence and fixes the ratio itself. Otherwise a ratio below 1 is
     * inverted. When both arguments are null nothing changes, and reset() runs only when the
     * stored target actually changes.
     */
    fun setTargetSize(targetAspectRatio: AspectRatio2?, targetPictureSize: Size?) {
        Logger2.info(
            TAG,
            "setTargetSize targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize"
        )
        // 图片尺寸高度小于宽度时交换宽高
        if (targetPictureSize != null) {
            var bestSize = targetPictureSize
            // Stores the target in portrait, height at least width, matching the swapped supported
            // sizes.
            if (bestSize.height < bestSize.width) {
                bestSize = Size(bestSize.height, bestSize.width)
            }
            val bestImageRatio = AspectRatio2(bestSize.height, bestSize.width)
            if (bestSize != this.targetPictureSize || bestImageRatio != this.targetAspectRatio) {
                this.targetPictureSize = bestSize
                this.targetAspectRatio = bestImageRatio
                reset()
            }
        } else if (targetAspectRatio != null) {
            // 比例小于1时取倒数
            var ratio = targetAspectRatio
            if (ratio.ratio < 1f) {
                ratio = ratio.inverse()
            }
            if (this.targetPictureSize != null || ratio != this.targetAspectRatio) {
                this.targetPictureSize = null
                this.targetAspectRatio = ratio
                reset()
            }
        }
    }

    /**
     * originalField is the area the full frame occupies in the active box. The frame is then
     * cropped to the target ratio, both in pixels and in box units. A 3000×4000 size whose ratio
     * matches a 3-by-4 box has originalField 12. If the target ratio exceeds its ratio, for
     * example 16/9, the width becomes 4000/(16/9)=2250 pixels and 2.25 box units, giving a field
     * of 9.
     */
    fun createCandidate(size: Size): CropCandidate {
        var width = activeAspectRatio.width.toFloat()
        var height = activeAspectRatio.height.toFloat()
        val ratio = size.aspectRatio() // 长宽比
        if (ratio > activeAspectRatio.ratio) {
            width = height / ratio
        } else if (ratio < activeAspectRatio.ratio) {
            height = width * ratio
        }
        val originalField = width * height

        // 按目标宽高比裁剪，视野不大于originalField
        var cropWidth = size.width
        var cropHeight = size.height
        if (targetAspectRatio.ratio > ratio) {
            cropWidth = (cropHeight / targetAspectRatio.ratio).toInt()
            width = height / targetAspectRatio.ratio
        } else if (targetAspectRatio.ratio < ratio) {
            cropHeight = (cropWidth * targetAspectRatio.ratio).toInt()
            height = targetAspectRatio.ratio * width
        }
        return CropCandidate(width * height, Size(cropWidth, cropHeight), originalField, size)
    }

    companion object {
        const val TAG: String = "CameraSizeSelector"

        // 显示尺寸上限为1080 * 1920
        private val maxDisplaySize: Size = Size(1080, 1920)
    }
}
