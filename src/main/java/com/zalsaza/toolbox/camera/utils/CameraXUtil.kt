/*
 * Chooses camera resolutions, builds the CameraX ImageCapture use case, computes crop rectangles
 * and clip sizes, and works out image rotation for a Camera2/CameraX pipeline. For a fixed
 * requested resolution, buildCaptureCase sends the size through fixedCaptureSize, which shapes it
 * to the aspect base and applies a 2000-pixel floor. It then calls getOptimalSize, which drops
 * sizes above getMaxSupportImageSize, groups the rest by aspect ratio and takes the first
 * large-enough size from the group closest in ratio. After capture, getCaptureResolution orients
 * the requested size to the phone angle, and getOutSize with calculateClipSize turns plane
 * dimensions into the final crop size. Device-model lists in GlobalConfig switch the aspect base
 * to 16:9 and decide whether a requested resolution is returned exactly.
 */
package com.zalsaza.toolbox.camera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.Build
import android.os.SystemClock
import android.util.Rational
import android.util.Size

import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SurfaceConfig
import androidx.core.util.Preconditions

import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.common.GlobalConfig
import com.zalsaza.common.SPConfig
import com.zalsaza.imageprocess.CaptureImageHandler
import com.zalsaza.toolbox.camera.analyzer.AnalyzerImageReader
import com.zalsaza.toolbox.common.DeviceUtil
import com.zalsaza.toolbox.log.YYLog

import java.lang.reflect.Field
import java.util.Arrays
import java.util.Collections
import java.util.Comparator

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

import kotlin.math.abs

object CameraXUtil {
    const val TAG = "CameraXUtil"
    /**
     * Floor applied by fixedCaptureSize: if either side of the shaped size is below this, the size
     * is rebuilt from this value.
     */
    const val DEFAULT_CAPTURE_MIN_SIZE = 2000
    /**
     * Upper bound for a capture edge; getMaxSupportImageSize lowers it to the EGL pbuffer limit
     * when that limit is smaller.
     */
    const val DEFAULT_MAX_SIZE = 7000

    /**
     * With AUTO_RESOLUTION, crops bitmapSize to mAspectRatio, read as width/height. For example,
     * ratio 0.75 and a 4000x3000 bitmap give sourceRatio 0.75 < 1.333, so the width becomes
     * 3000/1.333 = 2250, giving 2250x3000. With a fixed resolution, the requested size is returned
     * as is, unless the model is not in resolutionSupportBrand and the bitmap is smaller on either
     * side. In that case the bitmap is only cropped to the requested shape.
     */
    private fun calculateClipSize(
        takePictureConfig: CaptureImageHandler.TakePictureResolution,
        bitmapSize: Size
    ): Size {
        var targetWidth = bitmapSize.width
        var targetHeight = bitmapSize.height
        var sourceRatio = 1.0f * targetHeight / targetWidth
        if (takePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.AUTO_RESOLUTION) {
            var aspectRatio: Float = takePictureConfig.mAspectRatio
            // A zero ratio is treated as square so that 1 / aspectRatio below cannot divide by
            // zero.
            aspectRatio = if (aspectRatio == 0.0f) 1.0f else aspectRatio
            val targetRatio = 1 / aspectRatio
            // Exact float equality: ratios that differ only by rounding still fall into one of the
            // crop branches.
            if (sourceRatio == targetRatio) {
                targetWidth = bitmapSize.width
                targetHeight = bitmapSize.height
            } else if (sourceRatio < targetRatio) {
                targetWidth = (targetHeight / targetRatio).toInt()
            } else {
                targetHeight = (targetWidth * targetRatio).toInt()
            }
        } else {
            val pictureWidth = takePictureConfig.mPictureWidth
            val pictureHeight = takePictureConfig.mPictureHeight
            val needRepairSize =
                !isSupportConfigResolution() && (bitmapSize.height < pictureHeight || bitmapSize.width < pictureWidth)
            // Example: a 3000x4000 request on a 2400x3000 bitmap gives a target ratio of 1.333 and
            // a source ratio of 1.25, so the width is cut to 3000/1.333 = 2250, giving 2250x3000.
            if (needRepairSize) {
                // 分辨率差的太大需要修复下剪切大小
                val targetSourceRatio = 1.0f * pictureHeight / pictureWidth
                if (sourceRatio < targetSourceRatio) {
                    targetWidth = (targetHeight / targetSourceRatio).toInt()
                } else {
                    targetHeight = (targetWidth * targetSourceRatio).toInt()
                }
            } else {
                targetWidth = pictureWidth
                targetHeight = pictureHeight
            }
        }
        return Size(targetWidth, targetHeight)
    }

    private fun getArea(resolution: Size): Int {
        return resolution.width * resolution.height
    }

    /**
     * Crops (width, height) so that height/width equals the aspect base, which is 4:3, or 16:9 for
     * listed models when not from preview. The result is always taller than wide. Examples:
     * 3000x5000 has ratio 1.667 ≥ 1.333, so the height becomes 4000 (3000x4000). 4000x3000 has
     * ratio 0.75, so the width becomes 3000/1.333 = 2250 (2250x3000).
     */
    fun getAspect4_3Size(width: Int, height: Int, fromPreview: Boolean = false): Size {
        var w = width
        var h = height
        val base = getAspectBase(fromPreview)
        val ratio = 1.0f * h / w
        if (ratio < base) {
            w = (h / base).toInt()
        } else {
            h = (w * base).toInt()
        }
        return Size(w, h)
    }

    /**
     * Returns height/width for portrait output. A case-insensitive match of Build.MODEL against
     * force169Brands gives 16:9, and everything else gives 4:3. Preview callers skip the model
     * list and always get 4:3.
     */
    private fun getAspectBase(inPreview: Boolean = false): Float {
        if (!inPreview) {
            val model: String = Build.MODEL
            val brands = GlobalConfig.getInstance().force169Brands
            for (brand in brands) {
                if (brand.equals(model, ignoreCase = true)) {
                    return 1.7777778f
                }
            }
        }
        return 1.3333334f
    }

    /**
     * Opens the default EGL display and asks twice for configs: first with a null array to get the
     * count, then to fill the array. It keeps the largest EGL_MAX_PBUFFER_WIDTH across all configs
     * and terminates the display. It runs on every getMaxSupportImageSize call, and it returns 0
     * when no configs are reported.
     */
    private fun getMaxTextureSize(): Int {
        // Get EGL Display
        val egl =
            EGLContext.getEGL() as EGL10
        val display: EGLDisplay =
            egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        // Initialise
        val version = IntArray(2)
        egl.eglInitialize(display, version)
        // Query total number of configurations
        val totalConfigurations = IntArray(1)
        egl.eglGetConfigs(display, null, 0, totalConfigurations)
        // Query actual list configurations
        val configurationsList =
            arrayOfNulls<EGLConfig>(totalConfigurations[0])
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations)
        val textureSize = IntArray(1)
        var maximumTextureSize = 0
        for (i in 0 until totalConfigurations[0]) {
            egl.eglGetConfigAttrib(
                display,
                configurationsList[i],
                EGL10.EGL_MAX_PBUFFER_WIDTH,
                textureSize
            )
            if (maximumTextureSize < textureSize[0]) {
                maximumTextureSize = textureSize[0]
            }
        }
        // Release
        egl.eglTerminate(display)
        YYLog.i(TAG, "Maximum GL texture size: $maximumTextureSize")
        return maximumTextureSize
    }

    /**
     * Each size joins the first existing key that hasMatchingAspectRatio accepts, either an exact
     * ratio or within the mod-16 tolerance. Otherwise the size starts a new key with its own exact
     * ratio. Keys therefore come from the first size seen in each group, and when several keys
     * would match, HashMap iteration order decides. Within a group, sizes keep input order and
     * duplicates are dropped.
     */
    private fun groupSizesByAspectRatio(sizes: ArrayList<Size>): Map<Rational, List<Size>> {
        val results: MutableMap<Rational, MutableList<Size>> = HashMap()
        // Organize sizes into a map by their aspect ratio.
        for (size in sizes) {
            var matchedKey: Rational? = null
            for (ratio in results.keys) {
                if (hasMatchingAspectRatio(size, ratio)) {
                    matchedKey = ratio
                    break
                }
            }
            if (matchedKey != null) {
                val list = results[matchedKey]!!
                if (!list.contains(size)) {
                    list.add(size)
                }
            } else {
                results[Rational(size.width, size.height)] = mutableListOf(size)
            }
        }
        return results
    }

    /**
     * A null mode list yields false, so a camera that reports no AF modes gets no AF mode set.
     */
    private fun isModeInList(mode: Int, modeList: IntArray?): Boolean {
        modeList?.forEach {
            if (mode == it) {
                return true
            }
        }
        return false
    }

    /**
     * True when Build.MODEL matches an entry of resolutionSupportBrand, ignoring case. On those
     * models calculateClipSize returns the requested size even when the bitmap is smaller.
     */
    private fun isSupportConfigResolution(): Boolean {
        val model: String = Build.MODEL
        val brands = GlobalConfig.getInstance().resolutionSupportBrand
        for (brand in brands) {
            if (brand.equals(model, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Compares the two configs after each is cropped to the aspect base. Sizes that differ only in
     * the cropped-away part count as equal: 3000x5000 and 3000x4500 both become 3000x4000, giving
     * false.
     */
    private fun needUpdateCaptureBySize4_3(
        sourceTakePictureConfig: TakePictureConfig,
        newTakePictureConfig: TakePictureConfig
    ): Boolean {
        val aspect4_3Size =
            getAspect4_3Size(newTakePictureConfig.mPictureWidth, newTakePictureConfig.mPictureHeight)
        val sourceAspect4_3Size =
            getAspect4_3Size(
                sourceTakePictureConfig.mPictureWidth,
                sourceTakePictureConfig.mPictureHeight
            )
        return aspect4_3Size.width != sourceAspect4_3Size.width
                || aspect4_3Size.height != sourceAspect4_3Size.height
    }

    /**
     * Tests whether the width implied by height × aspectRatio lies strictly within 16 pixels of
     * mod16Width. For example, 1080 × 16/9 = 1920 lies in (1904, 1936) for a mod16Width of 1920. A
     * mod16Width that is not a multiple of 16 makes checkArgument throw IllegalArgumentException.
     */
    private fun ratioIntersectsMod16Segment(
        height: Int,
        mod16Width: Int,
        aspectRatio: Rational
    ): Boolean {
        Preconditions.checkArgument(mod16Width % 16 == 0)
        val ratio = (height * aspectRatio.numerator).toDouble() / aspectRatio.denominator

        return (ratio > Math.max(0, mod16Width - 16)
                && (ratio < (mod16Width + 16)))
    }

    /**
     * AUTO_RESOLUTION sets only a target aspect ratio: 16:9 for ASPECT_RATIO_16_9 and 4:3 for
     * every other value. A fixed resolution is shaped and floored by fixedCaptureSize, then
     * matched against the camera's sizes. Every ImageReader CameraX creates is wrapped in
     * AnalyzerImageReader, and the buffer format is YUV_420_888 or JPEG according to
     * isSupportedYuv420.
     */
    @SuppressLint("RestrictedApi")
    fun buildCaptureCase(
        takePictureConfig: TakePictureConfig,
        isSupportedYuv420: Boolean,
        outputSize: ArrayList<Size>
    ): ImageCapture {
        val builder = ImageCapture.Builder()

        if (takePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.AUTO_RESOLUTION) {
            // 只设置比例
            if (takePictureConfig.mAspectRatio == AspectRatioType.ASPECT_RATIO_16_9) {
                builder.setTargetAspectRatio(AspectRatio.RATIO_16_9)
            } else {
                builder.setTargetAspectRatio(AspectRatio.RATIO_4_3)
            }
        } else {
            val capture4_3Size =
                fixedCaptureSize(Size(takePictureConfig.mPictureWidth, takePictureConfig.mPictureHeight))
            // getOptimalSize removes oversized entries from the list it receives, so it is given a
            // copy and the caller's outputSize stays unchanged.
            val resultSize =
                getOptimalSize(capture4_3Size.width, capture4_3Size.height, ArrayList(outputSize.toMutableList()))
            YYLog.i(
                TAG,
                "buildCaptureCase 分辨率选择 设置的=${takePictureConfig.mPictureWidth}x${takePictureConfig.mPictureHeight} " +
                        "校准后的=$capture4_3Size 最终的=${resultSize}"
            )
            // resultSize comes back portrait, because getOptimalSize swaps the landscape camera
            // size before returning it.
            builder.setTargetResolution(resultSize)
        }

        builder.setImageReaderProxyProvider(ImageReaderProxyProvider { width, height, format, maxImages, usage ->
            var imageReader = ImageReader.newInstance(width, height, format, maxImages)
            AnalyzerImageReader(imageReader)
        })

        builder.setUseCaseEventCallback(object : UseCase.EventCallback {
            override fun onAttach(cameraInfo: CameraInfo) {
                YYLog.i(TAG, "imageCapture onAttach")
            }

            override fun onDetach() {
                YYLog.i(TAG, "imageCapture onDetach")
            }
        })
        if (isSupportedYuv420) {
            builder.setBufferFormat(ImageFormat.YUV_420_888)
        } else {
            builder.setBufferFormat(ImageFormat.JPEG)
        }
        return builder.build()
    }

    /**
     * Shapes the size to the aspect base first, then enforces the 2000 floor by rebuilding from
     * the short side. Example with a 4:3 base: 1080x1920 is cropped to 1080x1440, and since 1080 <
     * 2000 the width becomes 2000 and the height 2000 × 1.3333334 = 2666, giving 2000x2666. Equal
     * sides take the else branch: the height is set to 2000 and the width becomes 1500.
     */
    fun fixedCaptureSize(size: Size): Size {
        val capture4_3Size = getAspect4_3Size(size.width, size.height)
        var width = capture4_3Size.width
        var height = capture4_3Size.height
        val captureBase = getAspectBase()
        if (width < DEFAULT_CAPTURE_MIN_SIZE || height < DEFAULT_CAPTURE_MIN_SIZE) {
            if (width < height) {
                width = DEFAULT_CAPTURE_MIN_SIZE
                height = (width * captureBase).toInt()
            } else {
                height = DEFAULT_CAPTURE_MIN_SIZE
                width = (height * (1 / captureBase)).toInt()
            }
        }
        return Size(width, height)
    }

    /**
     * Visits every camera id, and characteristics ends up holding the last id listed. Sizes come
     * from the YUV or JPEG output list according to isSupportYUV. The target is 2560x1440 with
     * ratio 9/16, or 1920x2560 with ratio 3/4 when aspectMode is 0. If the stream map is missing,
     * the target itself is returned.
     */
    @Throws(CameraAccessException::class)
    fun getBetaPictureSize(context: Context, aspectMode: Int): Size {
        var _aspectMode = aspectMode
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraId: MutableList<String?> = Arrays.asList<String>(*manager.cameraIdList)
        var characteristics: CameraCharacteristics? = null
        for (id in cameraId) {
            characteristics = manager.getCameraCharacteristics(id!!)
        }
        val supportYuv = isSupportYUV(characteristics)
        var map: Array<Size>?
        map = if (supportYuv) {
            characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.YUV_420_888)
        } else {
            characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)
        }
        var maxWidth = 2560
        var maxHeight = 1440
        var aspectRatio = 9.0f / 16
        if (_aspectMode == 0) {
            maxWidth = 1920
            maxHeight = 2560
            aspectRatio = 3.0f / 4
        }
        if (map == null) {
            return Size(maxWidth, maxHeight)
        } else {
            return getBetaPictureSize(map, maxHeight, maxWidth, aspectRatio)
        }
    }

    /**
     * Center-crops the camera frame to the surface's aspect ratio, so the visible preview area
     * maps onto camera pixels. Example with rotation 90, surface 1080x2160 and camera 1920x1080:
     * the surface sides swap to a ratio of 2.0, which exceeds 1.778. The height becomes 1920/2 =
     * 960 and the top (1080-960)/2 = 60, giving Rect(0, 60, 1920, 1020). When inputRect is passed,
     * it is filled and returned instead of a new Rect being allocated.
     */
    fun getCameraPreviewClipRect(
        cameraRotateDegree: Int,
        surfaceViewWidth: Int,
        surfaceViewHeight: Int,
        cameraWidth: Int,
        cameraHeight: Int,
        inputRect: Rect?
    ): Rect {
        var rectLeft: Int
        var rectTop: Int
        var rectRight: Int
        var rectBottom: Int

        // 注意：这里的SurfaceViewWidth,SurfaceViewHeight 是相机预览旋转前的大小
        // 但是cameraWidth，cameraHeight是相机预览旋转后大小
        var tempSurfaceViewWidth = surfaceViewWidth
        var tempSurfaceViewHeight = surfaceViewHeight
        // Swapping the surface sides for 90 and 270 puts both ratios in the camera's orientation
        // before they are compared.
        if (cameraRotateDegree == 90 || cameraRotateDegree == 270) {
            tempSurfaceViewWidth = surfaceViewHeight
            tempSurfaceViewHeight = surfaceViewWidth
        }
        val surfaceAspectRatio: Float = 1.0f * tempSurfaceViewWidth / tempSurfaceViewHeight
        val cameraAspectRatio: Float = 1.0f * cameraWidth / cameraHeight
        var resultWidth: Int
        var resultHeight: Int
        if (surfaceAspectRatio < cameraAspectRatio) {
            resultWidth = (cameraHeight * surfaceAspectRatio).toInt()
            resultHeight = cameraHeight
        } else {
            resultHeight = (cameraWidth / surfaceAspectRatio).toInt()
            resultWidth = cameraWidth
        }
        rectLeft = (cameraWidth - resultWidth) / 2
        rectTop = (cameraHeight - resultHeight) / 2
        // An odd offset is moved down by one so that left and top are even. A negative odd value
        // becomes more negative and is then clamped to 0 below.
        val widthRemainder = rectLeft % 2
        if (widthRemainder != 0) rectLeft--
        val heightRemainder = rectTop % 2
        if (heightRemainder != 0) rectTop--
        if (rectLeft < 0) {
            rectLeft = 0
        }
        if (rectTop < 0) {
            rectTop = 0
        }
        // Right and bottom are derived from the adjusted left and top, so an even-adjusted offset
        // shifts the crop by one pixel without resizing it.
        rectRight = rectLeft + resultWidth
        rectBottom = rectTop + resultHeight
        if (inputRect == null) {
            return Rect(rectLeft, rectTop, rectRight, rectBottom)
        } else {
            inputRect.left = rectLeft
            inputRect.top = rectTop
            inputRect.right = rectRight
            inputRect.bottom = rectBottom
            return inputRect
        }
    }

    /**
     * For MAXIMUM, returns the YUV_420_888 or JPEG sizes according to the flag; any other
     * ConfigSize returns the SurfaceTexture output sizes. The list is sorted by ascending area,
     * which getOptimalSize relies on to find the smallest sufficient size first. Null
     * characteristics or a missing stream map give an empty list.
     */
    fun getCaptureOutputSizes(
        cameraCharacteristics: CameraCharacteristics?,
        config: SurfaceConfig.ConfigSize,
        isSupportedYuv420: Boolean = true
    ): ArrayList<Size> {
        val startTime = SystemClock.elapsedRealtime()
        if (cameraCharacteristics == null) {
            return ArrayList()
        }

        var list: Array<Size>? = null
        if (config == SurfaceConfig.ConfigSize.MAXIMUM) {
            if (isSupportedYuv420) {
                list = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(
                    ImageFormat.YUV_420_888
                )
            } else {
                list = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(
                    ImageFormat.JPEG
                )
            }
        } else {
            list = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
        }
        if (list == null) {
            return ArrayList()
        }
        Arrays.sort(list, CompareSizesByArea(false))
        for (size in list) {
            YYLog.i("CameraXObjectImpl", "getCaptureOutputSizes list.size = ${list.size} size:$size")
        }
        YYLog.i(
            "CameraXObjectImpl",
            "getCaptureOutputSizes time = ${SystemClock.elapsedRealtime() - startTime}"
        )
        return ArrayList(list.toList())
    }

    /**
     * Copies the requested size and ratio for ROTATE_0 and ROTATE_180. For any other angle, width
     * and height are swapped and the ratio is inverted, so that calculateClipSize works in the
     * rotated image's orientation.
     */
    fun getCaptureResolution(
        mTakePictureConfig: TakePictureConfig,
        phoneAngle: Angle
    ): CaptureImageHandler.TakePictureResolution {
        var resolution = CaptureImageHandler.TakePictureResolution()
        resolution.mResolutionType = mTakePictureConfig.mResolutionType
        if (phoneAngle == Angle.ROTATE_0 || phoneAngle == Angle.ROTATE_180) {
            resolution.mAspectRatio = AspectRatioType.toValue(mTakePictureConfig.mAspectRatio)
            resolution.mPictureWidth = mTakePictureConfig.mPictureWidth
            resolution.mPictureHeight = mTakePictureConfig.mPictureHeight
        } else {
            resolution.mAspectRatio = 1 / AspectRatioType.toValue(mTakePictureConfig.mAspectRatio)
            resolution.mPictureWidth = mTakePictureConfig.mPictureHeight
            resolution.mPictureHeight = mTakePictureConfig.mPictureWidth
        }
        return resolution
    }

    /**
     * The device level is cached in SPConfig, and a negative stored value means it has not yet
     * been computed, so it is measured once and saved. Level 2 or higher gives 960x1280, and every
     * other level gives 720x960.
     */
    fun getCaptureSize(context: Context): Size {
        var level = SPConfig.getDeviceLevel(context)
        if (level < 0) {
            level = DeviceUtil.getDeviceLevel(context)
            SPConfig.setDeviceLevel(context, level)
        }
        YYLog.info(TAG, "getCaptureSize level = $level")
        if (level >= 2) {
            return Size(960, 1280)
        } else if (level >= 1) {
            return Size(720, 960)
        }
        return Size(720, 960)
    }

    /**
     * Back camera: image minus phone rotation, plus 360, mod 360. For example, image 90 and phone
     * 0 give 90. The front camera adds 180 in some cases. Example: image 270, phone 90, no flip
     * gives 270-90+360+180 = 720, which is 0. Example: image 270, phone 0, no flip gives 630,
     * which is 270.
     */
    fun getDegrees(
        imageRotationDegrees: Int,
        currPhoneRotationDegrees: Int,
        isFront: Boolean,
        isFlipX: Boolean
    ): Int {
        var degree = 0
        if (isFront) {
            degree =
                if (imageRotationDegrees == 90 || imageRotationDegrees == 270) {
                    if (isFlipX || currPhoneRotationDegrees == 90 || currPhoneRotationDegrees == 270) {
                        (imageRotationDegrees - currPhoneRotationDegrees) + 360 + 180
                    } else {
                        (imageRotationDegrees - currPhoneRotationDegrees) + 360
                    }
                } else {
                    // For image rotations 0 and 180, flipping or an upright or upside-down phone
                    // skips the extra 180. This is the reverse of the 90/270 branch.
                    if (isFlipX || currPhoneRotationDegrees == 0 || currPhoneRotationDegrees == 180) {
                        imageRotationDegrees - currPhoneRotationDegrees + 360
                    } else {
                        imageRotationDegrees - currPhoneRotationDegrees + 360 + 180
                    }
                }
        } else {
            degree = imageRotationDegrees - currPhoneRotationDegrees + 360
        }
        return abs(degree % 360)
    }

    /**
     * Example: an EGL limit of 4096 gives min(4096, 7000) = 4096. A limit of 0 leaves 7000.
     */
    fun getMaxSupportImageSize(): Int {
        var maxSize = DEFAULT_MAX_SIZE
        val textureSize = getMaxTextureSize()
        if (textureSize > 0) {
            maxSize = Math.min(textureSize, maxSize)
        }
        return maxSize
    }

    /**
     * inputWidth and inputHeight are portrait, while camera sizes are landscape, so the target
     * ratio is built as height/width, matching the width/height keys of the groups. Example: input
     * 2000x2666 and sizes [1280x960, 1920x1080, 2592x1944, 4000x3000]. The 4:3 group sorts first,
     * and 4000x3000 is its first size with 3000 ≥ 2000 and 4000 ≥ 2666, so 3000x4000 is returned.
     * outputSize is modified in place.
     */
    fun getOptimalSize(inputWidth: Int, inputHeight: Int, outputSize: ArrayList<Size>): Size {
        val iterator = outputSize.iterator()
        val maxAllowSize = getMaxSupportImageSize()
        YYLog.i(
            TAG,
            "getOptimalSize maxSize = $maxAllowSize +，inputWidth=$inputWidth,inputHeight=$inputHeight"
        )
        // 需要过滤一下太大的分辨率，不遵守相机TargetResolution禁止太大的分辨率
        while (iterator.hasNext()) {
            val size = iterator.next()
            if (size.width > maxAllowSize || size.height > maxAllowSize) {
                iterator.remove()
            }
        }
        val aspectRatiosToSizesMap = groupSizesByAspectRatio(outputSize)
        val targetRatio = Rational(inputHeight, inputWidth)
        val sortedAspectRatios = ArrayList(aspectRatiosToSizesMap.keys)
        // Collections.sort is stable, so ratios at equal distance keep their HashMap key order.
        Collections.sort(sortedAspectRatios, CompareAspectRatiosByDistanceToTargetRatio(targetRatio))

        var optimalResolution: Size? = null
        val closestResolutions = ArrayList<Size>()
        // All groups are concatenated in ratio-distance order, so a size from a farther ratio is
        // chosen only when no size in a closer group is large enough.
        for (ratio in sortedAspectRatios) {
            val matchingSizes: List<Size>? =
                aspectRatiosToSizesMap[ratio]
            matchingSizes?.let {
                closestResolutions.addAll(it)
            }
        }
        if (closestResolutions.isNotEmpty()) {
            for (j in 0..closestResolutions.size - 1) {
                val resolution = closestResolutions[j]
                // The checks are crossed because the camera size is landscape and the input is
                // portrait: the camera's height covers the input's width.
                if (resolution.height >= inputWidth && resolution.width >= inputHeight) {
                    optimalResolution = resolution
                    break
                }
            }
            if (optimalResolution == null) {
                // If no size is large enough, the last entry of the filtered list is taken. That
                // is the largest one when the list was sorted by ascending area.
                optimalResolution = outputSize[outputSize.size - 1]
            }
        } else {
            // With no sizes left after filtering, the input itself is used. The swap on return
            // then hands back Size(inputHeight, inputWidth).
            optimalResolution = Size(inputWidth, inputHeight)
        }
        YYLog.i(TAG, "getOptimalSize size = $optimalResolution")
        return Size(optimalResolution.height, optimalResolution.width)
    }

    fun getOutSize(
        planeWidth: Int,
        planeHeight: Int,
        degrees: Int,
        takePictureResolution: CaptureImageHandler.TakePictureResolution
    ): Size {
        // Plane dimensions are sensor-oriented. For 90 and 270 they are swapped so the clip is
        // computed on the upright image.
        var width = planeWidth
        var height = planeHeight
        if (degrees == 90 || degrees == 270) {
            width = planeHeight
            height = planeWidth
        }
        val bitmapSize = Size(width, height)
        return calculateClipSize(takePictureResolution, bitmapSize)
    }

    /**
     * A null ratio never matches. Sizes below 640x480 in area (307200) match only on an exact
     * ratio. Larger sizes also match when a side that is a multiple of 16 could be the rounded-up
     * result of the ratio.
     */
    fun hasMatchingAspectRatio(resolution: Size, aspectRatio: Rational?): Boolean {
        if (aspectRatio == null) {
            return false
        }
        if (aspectRatio == Rational(resolution.width, resolution.height)) {
            return true
        } else if (getArea(resolution) >= getArea(Size(640, 480))) {
            // If we've reached here then resolution is a minimum mod 16 size. In this case, the
            // resolution may match the aspect ratio after rotating the resolution.
            return isPossibleMod16FromAspectRatio(resolution, aspectRatio)
        }
        return false
    }

    /**
     * When both sides are multiples of 16, either side could be the rounded one. So each side is
     * reduced by 16 in turn and the other side is tested against the ratio or its inverse.
     * Example: 1920x1088 against 16:9 gives 1072 × 16/9 = 1905.8, which lies in (1904, 1936), so
     * it is true.
     */
    fun isPossibleMod16FromAspectRatio(resolution: Size, aspectRatio: Rational): Boolean {
        val originalWidth = resolution.width
        val originalHeight = resolution.height
        val inverseAspectRatio: Rational = Rational(aspectRatio.denominator, aspectRatio.numerator)
        return if (originalWidth % 16 == 0 && originalHeight % 16 == 0) {
            (ratioIntersectsMod16Segment(
                Math.max(0, originalHeight - 16),
                originalWidth,
                aspectRatio
            )
                    || ratioIntersectsMod16Segment(
                Math.max(0, originalWidth - 16),
                originalHeight,
                inverseAspectRatio
            ))
        } else if (originalWidth % 16 == 0) {
            ratioIntersectsMod16Segment(originalHeight, originalWidth, aspectRatio)
        } else if (originalHeight % 16 == 0) {
            ratioIntersectsMod16Segment(originalWidth, originalHeight, inverseAspectRatio)
        } else {
            false
        }
    }

    /**
     * The result comes only from PhoneModelUtil.isYokAn10(); the characteristics argument does not
     * affect it.
     */
    fun isSupportYUV(characteristics: CameraCharacteristics?): Boolean {
        return PhoneModelUtil.isYokAn10()
    }

    /**
     * True when the aspect ratios differ or the base-ratio crops of the two requested sizes
     * differ. In either case the capture use case would be built with different settings.
     */
    fun needUpdateCapture(
        takePictureConfig1: TakePictureConfig,
        takePictureConfig2: TakePictureConfig
    ): Boolean {
        return takePictureConfig1.mAspectRatio != takePictureConfig2.mAspectRatio
                || needUpdateCaptureBySize4_3(takePictureConfig1, takePictureConfig2)
    }

    /**
     * Orders ratios by the absolute difference between their float value and the target, closest
     * first. Equal ratios return 0 before any float math is done.
     */
    class CompareAspectRatiosByDistanceToTargetRatio(val mTargetRatio: Rational) :
        Comparator<Rational> {
        override fun compare(lhs: Rational, rhs: Rational): Int {
            if (lhs == rhs) {
                return 0
            }
            return Math.signum(
                abs(lhs.floatValue() - mTargetRatio.floatValue()) - abs(
                    rhs.floatValue() - mTargetRatio.floatValue()
                )
            ).toInt()
        }
    }

    /**
     * Orders by width alone, and equal widths compare as 0. Heights are ignored, so stable sorts
     * keep the prior order among sizes of the same width.
     */
    class SizeComparator : Comparator<Size> {
        override fun compare(size: Size, size2: Size): Int {
            return if (size.width == size2.width) {
                0
            } else {
                if (size.width > size2.width) 1 else -1
            }
        }
    }

    /**
     * Sorts ascending by area by default; reverse makes the order descending.
     */
    class CompareSizesByArea
    /**
     * Construct.
     *
     * @param reverse `true` if the sort order should be reversed.
     */(val reverse: Boolean) : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int {
            // We cast here to ensure the multiplications won't overflow.
            var result = java.lang.Long.signum(
                lhs.width.toLong() * lhs.height -
                        rhs.width.toLong() * rhs.height
            )
            if (reverse) {
                result = -1 * result
            }
            return result
        }
    }

    /**
     * Sets continuous-video AF in video mode or continuous-picture AF otherwise. If the camera
     * lists no such mode, or no AF modes at all, it returns null with no regions applied. It then
     * reads the private mAfRects, mAeRects and mAwbRects arrays of focusMeteringControl by
     * reflection and copies the non-empty ones into the builder. An object without those fields
     * throws NoSuchFieldException.
     */
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun optimalAutoFocus(
        builder: Camera2ImplConfig.Builder,
        characteristics: CameraCharacteristics,
        isTakeVideoMode: Boolean,
        focusMeteringControl: Any
    ): Config? {
        val availableModes: IntArray =
            characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: return null
        if (isTakeVideoMode) {
            if (isModeInList(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO, availableModes)) {
                builder.setCaptureRequestOption(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                )
            } else {
                return null
            }
        } else {
            if (isModeInList(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE, availableModes)) {
                builder.setCaptureRequestOption(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                )
            } else {
                return null
            }

        }
        val mAfRegionsField: Field = focusMeteringControl.javaClass.getDeclaredField("mAfRects")
        val mAeRegionsField: Field = focusMeteringControl.javaClass.getDeclaredField("mAeRects")
        val mAwbRegionsField: Field = focusMeteringControl.javaClass.getDeclaredField("mAwbRects")
        //修改成员属性的修饰符时，要先停止JVM对字段的访问合法性检查，否则会抛出IllegalAccessException异常
        //而使用了Class类对象的setAccessible()方法就能达到这个目的。该方法是AccessibleObject类的方法，
        // Field类、Method 类和Constructor类的对象都继承了这个方法。
        mAfRegionsField.setAccessible(true)
        mAeRegionsField.setAccessible(true)
        mAwbRegionsField.setAccessible(true)

        // The unchecked casts assume that each field holds a MeteringRectangle array; any other
        // type fails with ClassCastException.
        val afRegions: Array<MeteringRectangle> =
            mAfRegionsField.get(focusMeteringControl) as Array<MeteringRectangle>
        val aeRegions: Array<MeteringRectangle> =
            mAeRegionsField.get(focusMeteringControl) as Array<MeteringRectangle>
        val wbRegions: Array<MeteringRectangle> =
            mAwbRegionsField.get(focusMeteringControl) as Array<MeteringRectangle>
        // Empty arrays are skipped, so a region option is only set when the control holds at least
        // one rectangle.
        if (afRegions.isNotEmpty()) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AF_REGIONS, afRegions)
        }
        if (aeRegions.isNotEmpty()) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_REGIONS, aeRegions)
        }
        if (wbRegions.isNotEmpty()) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_REGIONS, wbRegions)
        }
        return builder.build()
    }

    /**
     * Keeps sizes within 0.001 of 3/4 or 0.002 of 9/16 in height/width; no other aspectRatio is
     * recognized. At least one size must match, because sizes[0] is read unconditionally. The
     * result is the narrowest size whose area reaches maxWidth × maxHeight, or failing that, the
     * size closest in area. Example with target 1440x2560 = 3686400: from 1920x1080, 2560x1440 and
     * 3840x2160, both of the last two reach the target, and the narrowest, 2560x1440, wins.
     */
    private fun getBetaPictureSize(
        pictureSizes: Array<Size>,
        maxHeight: Int,
        maxWidth: Int,
        aspectRatio: Float
    ): Size {
        val sizes: MutableList<Size> =
            java.util.ArrayList()
        for (size in pictureSizes) {
            val ratio = 1.0f * size.height / size.width
            if ((aspectRatio == 3.0f / 4) && Math.abs(ratio - aspectRatio) <= 0.001) {
                sizes.add(size)
            } else if ((aspectRatio == 9.0f / 16) && Math.abs(ratio - aspectRatio) <= 0.002) {
                sizes.add(size)
            }
        }
        Collections.sort(sizes, SizeComparator())
        var minDValue = Int.MAX_VALUE
        var resultSize: Size = sizes[0]
        val overResultSize: MutableList<Size> =
            ArrayList()
        for (index in 0 until sizes.size) {
            val size: Size = sizes[index]
            val compare = size.width * size.height
            // The strict less-than keeps the earlier, narrower size when two sizes are equally far
            // from the target area.
            if (Math.abs(compare - maxHeight * maxWidth) < minDValue) {
                minDValue = Math.abs(compare - maxHeight * maxWidth)
                resultSize = size
            }
            if (compare >= maxHeight * maxWidth) {
                overResultSize.add(size)
            }
        }
        return if (overResultSize.size > 0) {
            Collections.sort(overResultSize, SizeComparator())
            overResultSize.get(0)
        } else {
            resultSize
        }
    }
}
