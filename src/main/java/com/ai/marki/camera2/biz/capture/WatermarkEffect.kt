/*
 * Adds and maintains two effects on a camera preview: a watermark effect fed with a bitmap
 * snapshot of the on-screen mark view, and an optional logo effect built from a bundled image
 * asset. start runs on the default dispatcher, registering the watermark effect and pushing its
 * config, then deciding whether to register the logo. update re-pushes only the watermark config,
 * and stop removes whichever effect ids are set. The two filter ids and isFirstUpdate are the
 * shared state, so applyWatermarkFilter must run before update does anything. Mark positions are
 * sent as fractions of the preview size, adjusted for the mark's Angle.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.core.view.drawToBitmap
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import kotlin.math.min

class WatermarkEffect(private val cameraControl: ICameraPreviewView) {

    /**
     * Each id stays NO_FILTER_ID until its effect is registered; update and stop check this before
     * touching cameraControl.
     */
    private var watermarkFilterId = NO_FILTER_ID
    private var logoFilterId = NO_FILTER_ID

    /**
     * While true, the next config push also sends the effect file path and the orientation mode;
     * it is set again on every applyWatermarkFilter.
     */
    private var isFirstUpdate = true

    /**
     * One catch covers both steps, so an exception in the watermark step also skips the logo step
     * and is only logged.
     */
    suspend fun start(markInfo: MarkInfo, showMarkiLogo: Boolean) = withContext(Dispatchers.Default) {
        try {
            applyWatermarkFilter(markInfo)
            applyLogoFilter(markInfo, showMarkiLogo)
        } catch (e: Exception) {
            TaggedLog.e(TAG, "WatermarkEffect Exception:${e.message}")
        }
    }

    /**
     * Does nothing until applyWatermarkFilter has stored a real id, for example when the effect
     * file or lua file was missing.
     */
    suspend fun update(markInfo: MarkInfo) = withContext(Dispatchers.Default) {
        if (watermarkFilterId != NO_FILTER_ID) {
            updateWatermarkFilterConfig(watermarkFilterId, markInfo)
        }
    }

    fun stop() {
        TaggedLog.i(TAG, "stop, remove watermark and logo filter, watermarkId=$watermarkFilterId, logoId=$logoFilterId")
        if (logoFilterId != NO_FILTER_ID) {
            cameraControl.removeEffect(logoFilterId)
        }
        if (watermarkFilterId != NO_FILTER_ID) {
            cameraControl.removeEffect(watermarkFilterId)
        }
    }

    private suspend fun applyWatermarkFilter(markInfo: MarkInfo) {
        // Reset before the checks so that an early return leaves no stale id and the next push
        // starts from a first update.
        watermarkFilterId = NO_FILTER_ID
        isFirstUpdate = true
        val file = CameraEffect.watermarkEffect.effectFile?.takeIf { it.exists() }
        if (file == null) {
            TaggedLog.e(TAG, "水印滤镜没有对应的特效文件")
            return
        }

        // Needs a lua file beside the effect file; without one the whole effect directory is
        // deleted and no effect is added.
        val luaFile = file.parentFile?.listFiles()?.firstOrNull { it.extension == LUA_SUFFIX }?.takeIf { it.exists() }
            ?: let {
                TaggedLog.e(TAG, "水印滤镜没有对应的lua文件")
                FileUtil2.deleteFile(file.parentFile)
                return
            }

        val filterId = cameraControl.addExoEffect("OF_GPUFILTER_WATERMARK_EFFECT")
        watermarkFilterId = filterId

        updateWatermarkFilterConfig(filterId, markInfo)
    }

    private suspend fun updateWatermarkFilterConfig(filterId: Int, markInfo: MarkInfo) {
        try {
            updateWatermarkFilterConfigInternal(filterId, markInfo)
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "updateWatermarkFilterConfig fail")
        }
    }

    private suspend fun updateWatermarkFilterConfigInternal(filterId: Int, markInfo: MarkInfo) {
        // A missing effect file or mark view returns before updateEffectConf, so isFirstUpdate
        // stays true for the next attempt.
        val effectFile = CameraEffect.watermarkEffect.effectFile?.takeIf { it.exists() } ?: run {
            TaggedLog.e(TAG, "水印滤镜没有对应的特效文件")
            return
        }

        val markView = markInfo.markView ?: run {
            TaggedLog.e(TAG, "没有对应的水印view")
            return
        }

        val configMap = HashMap<Int, Any?>().apply {
            if (isFirstUpdate) {
                put(10001, effectFile.absolutePath)
            }
            // Drawing the view and reading its size happen together on the main thread, since both
            // read view state.
            val (bitmap, widthRatio) = withContext(Dispatchers.Main) { markView.drawToBitmap() to calcWidthRatio(markInfo) }

            // A ROTATE_90 mark drawn as 300x100 becomes a 100x300 bitmap; the unrotated source is
            // recycled once the copy exists.
            val targetBitmap = if (markInfo.angle != Angle.ROTATE_0) {
                val matrix = Matrix()
                matrix.setRotate(markInfo.angle.degree)
                val temp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                bitmap.recycle()

                temp
            } else bitmap

            put(10013, targetBitmap)


            // The same parameter map is sent under both keys; Mode is included only on the first
            // push.
            val filterParams = HashMap<String, Any>().apply {
                put("0:XOffset", calcXOffset(markInfo))
                put("0:YOffset", calcYOffset(markInfo))
                put("0:Scale", 1f)
                put("0:WRatio", widthRatio)
                if (isFirstUpdate) {
                    put("0:Mode", calcOrientationMode(markInfo))
                }
            }
            put(10002, filterParams)
            put(10011, filterParams)
        }

        cameraControl.updateEffectConf(filterId, configMap)
        // Cleared only after a successful push; an exception earlier leaves it true, so the path
        // is sent again.
        isFirstUpdate = false
    }

    private suspend fun applyLogoFilter(markInfo: MarkInfo, showMarkiLogo: Boolean) {
        logoFilterId = NO_FILTER_ID

        // The logo is skipped when settings ask to remove it or the caller passes false.
        val needRemove  = shouldRemoveAppLogo(markInfo)
        if (needRemove || !showMarkiLogo) {
            TaggedLog.e(TAG, "不需要应用官方水印")
            return
        }
        val file = CameraEffect.logoEffect.effectFile?.takeIf { it.exists() } ?: run {
            TaggedLog.e(TAG, "logo滤镜没有对应的特效文件")
            return
        }

        val userOrientation = PreferenceUtil.getInt(
            "WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value
        )

        // A VERTICAL preference forces ROTATE_0 and HORIZONTAL forces ROTATE_90; AUTO or any other
        // value follows the mark angle.
        val targetLandScape = when (userOrientation) {
            OrientationType.VERTICAL.value -> Angle.ROTATE_0
            OrientationType.HORIZONTAL.value -> Angle.ROTATE_90
            else -> markInfo.angle
        }

        // A missing filter_list or ext_data key throws JSONException here, which start's catch
        // logs, and no logo effect is added.
        updateLocationMode(file, targetLandScape)

        val watermarkCell = Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        // A missing service or null result counts as false, and the result picks which asset
        // adjustLogoImage decodes.
        val needSecurityCode = withContext(Dispatchers.Main) {
            val service = Axis.getService(TeamFlutterService::class.java) ?: return@withContext null
            service.getSecurityCodeVisibilitySuspend(watermarkCell ?: WatermarkCell.NONE)
        } ?: false

        // The logo image is rewritten beside the effect file before the effect is registered, so
        // the effect reads the new image.
        adjustLogoImage(file, markInfo, targetLandScape, needSecurityCode)

        val filterId = cameraControl.addExoEffect("OF_GPUFILTER_LOGO_EFFECT")

        val filterList = HashMap<String, Any>(3).apply {
            // For ROTATE_0 with 720x1280, baseW is 12, giving 12/720 and 12/1280, so the offsets
            // are about 8.33 and 4.69.
            val (offsetX, offsetY) = calcLogoScale(targetLandScape, LOGO_IMG_WIDTH, LOGO_IMG_HEIGHT)
            put("0:XOffset", offsetX * 500f)
            put("0:YOffset", offsetY * 500f)
            put("0:Scale", 1f)
        }

        cameraControl.updateExoEffectConf(filterId, hashMapOf<Int, Any>(
            10001 to file.absolutePath,
            10002 to filterList
        ))

        TaggedLog.i(TAG, "添加官方水印滤镜 filterId=$filterId")

        logoFilterId = filterId
    }

    /**
     * Replaces the logo PNG in the effect directory with the chosen asset, scaled to
     * LOGO_IMG_WIDTH/LOGO_IMG_HEIGHT proportions and rotated by angle. Any exception, including a
     * missing asset, is logged and leaves no output file.
     */
    fun adjustLogoImage(logoFile: File, markInfo: MarkInfo, angle: Angle, securityVisible: Boolean) {
        try {
            val parent = logoFile.parentFile ?: return
            val output = parent.absolutePath + File.separator + LOGO_FILENAME

            if (File(output).exists()) {
                FileUtil2.deleteFileByPath(output)
            }

            val logoAsset = RuntimeInfo.getAppContext().assets.open(if (securityVisible) LOGO_FILENAME_ASSET else LOGO_FILENAME_ASSET_CENTER).use { BitmapFactory.decodeStream(it) }
            val (logoWidth, logoHeight) = calcLogoSize(logoAsset, LOGO_IMG_WIDTH, LOGO_IMG_HEIGHT)
            val (bitmapWidth, bitmapHeight) = logoAsset.let { it.width to it.height }

            if (logoWidth == 0f || logoHeight == 0f || bitmapWidth == 0 ||  bitmapHeight == 0) {
                TaggedLog.e(TAG, "获取官方水印尺寸异常 logoWidth=$logoWidth logoHeight=$logoHeight bitmapWidth=$bitmapWidth bitmapHeight=$bitmapHeight")
                return
            }

            val matrix = Matrix()

            if (angle != Angle.ROTATE_0) {
                matrix.setRotate(angle.degree)
            }

            // Scaling is applied after the rotation, so each factor acts on the rotated image's
            // axes.
            matrix.postScale(logoWidth / bitmapWidth, logoHeight / bitmapHeight)

            val targetBitmap = Bitmap.createBitmap(logoAsset, 0, 0, logoAsset.width, logoAsset.height, matrix, true)

            FileUtil2.saveBitmap(targetBitmap, output, Bitmap.CompressFormat.PNG, 100)
        } catch (e: Exception) {
            TaggedLog.e(TAG, "adjustLogoImage exception:${e.message}")
        }
    }

    /**
     * 以视频短边的 6/360 为基准，分别计算 logo 在宽、高方向上的比例，横屏时宽高互换
     **/
    private fun calcLogoScale(targetLandScape: Angle, videoWidth: Int, videoHeight: Int): Pair<Float, Float> {
        // For ROTATE_90 with 720x1280, w and h swap to 1280x720, and the swapped return gives
        // 12/720 and 12/1280 again.
        val isLandScape = (targetLandScape != Angle.ROTATE_0 && targetLandScape != Angle.ROTATE_180)

        val (w, h) = if (isLandScape) {
            videoHeight to videoWidth
        } else {
            videoWidth to videoHeight
        }

        val baseW = min(w, h) / 360f * 6f

        val widthScale = baseW / w
        val heightScale = baseW / h

        return if (isLandScape) {
            return heightScale to widthScale
        } else {
            widthScale to heightScale
        }
    }

    /**
     * The logo width is 66/360 of the short side and the height keeps the asset's aspect ratio.
     * With 720 that gives 132, and an asset 264 wide and 88 tall gives a height of 44.
     */
    private fun calcLogoSize(logoBitmap: Bitmap, videoWidth: Int, videoHeight: Int): Pair<Float, Float> {
        val min = min(videoWidth, videoHeight)
        val baseLen = min * 66f / 360f
        val baseLen2 = baseLen / logoBitmap.width

        return baseLen to (baseLen2 * logoBitmap.height)
    }

    /**
     * 从相机设置中获取当前用户设置是否移除官方水印
     */
    private suspend fun shouldRemoveAppLogo(markInfo: MarkInfo) : Boolean {
        val shouldRemove = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false
        if (shouldRemove) {
            TaggedLog.e(TAG, "相机设置中 配置了移除官方水印")
        }

        return shouldRemove
    }

    /**
     * Rewrites the effect's JSON file in place and stores locationMode in the first filter's
     * ext_data: 2 for 90, 3 for 180, 1 for 270, and 0 otherwise. Text that does not parse leaves
     * the file unchanged.
     */
    private fun updateLocationMode(effectFile: File, targetLandScape: Angle) {
        val filterPath = effectFile.absolutePath
        val content = try {
            JSONObject(FileUtil2.readFileText(filterPath))
        } catch (e: JSONException) {
            null
        } ?: return

        val filterList = content.getJSONArray("filter_list")

        if (filterList.length() > 0) {
            filterList.getJSONObject(0).getJSONObject("ext_data").apply {
                val mode = when (targetLandScape) {
                    Angle.ROTATE_90 -> 2
                    Angle.ROTATE_180 -> 3
                    Angle.ROTATE_270 -> 1
                    else -> 0
                }
                put("locationMode", mode)
            }

            FileUtil2.writeTextToFile(content.toString(), filterPath)
        }
    }

    /**
     * For 90 and 270 the view's height is used, because the bitmap is rotated. A 300 px wide mark
     * at ROTATE_0 on a 1080 preview gives about 0.278; a zero preview width gives 0.
     */
    private fun calcWidthRatio(markInfo: MarkInfo): Float {
        if (markInfo.previewWidth == 0f) {
            return 0f
        }

        val markWidth = markInfo.markView?.let {
            when (markInfo.angle) {
                Angle.ROTATE_0,
                Angle.ROTATE_180 -> it.width.toFloat()
                Angle.ROTATE_90,
                Angle.ROTATE_270 -> it.height.toFloat()
            }
        } ?: return 0f

        return markWidth / markInfo.previewWidth
    }

    /**
     * Gives the x position as a fraction of the preview width. At ROTATE_0, x 108 on 1080 gives
     * 0.1. For 90 and 270, half-size terms shift the position because the mark turns about its
     * centre. A 200x100 mark at ROTATE_90 adds 100 and subtracts 50.
     */
    private fun calcXOffset(markInfo: MarkInfo): Float {
        val markOffsetWidth = markInfo.markWidth / 2
        val markOffsetHeight = markInfo.markHeight / 2

        return when (markInfo.angle) {
            Angle.ROTATE_0 -> (markInfo.x) / markInfo.previewWidth
            Angle.ROTATE_90 -> (markInfo.x + markOffsetWidth - markOffsetHeight) / markInfo.previewWidth
            Angle.ROTATE_180 -> 1 - (markInfo.x + markInfo.markWidth) / markInfo.previewWidth
            Angle.ROTATE_270 -> 1 - (markInfo.x + markOffsetWidth + markOffsetHeight) / markInfo.previewWidth
        }
    }

    /**
     * At ROTATE_0 the value is measured from the bottom: y 1500 with mark height 200 on a 1920
     * preview gives 1 - 1700/1920, about 0.115.
     */
    private fun calcYOffset(markInfo: MarkInfo): Float {
        val markOffsetWidth = markInfo.markWidth / 2
        val markOffsetHeight = markInfo.markHeight / 2

        return when (markInfo.angle) {
            Angle.ROTATE_0 -> 1 - (markInfo.y + markInfo.markHeight) / markInfo.previewHeight
            Angle.ROTATE_90 -> (markInfo.y - markOffsetWidth + markOffsetHeight) / markInfo.previewHeight
            Angle.ROTATE_180 -> (markInfo.y) / markInfo.previewHeight
            Angle.ROTATE_270 -> 1 - (markInfo.y + markOffsetWidth + markOffsetHeight) / markInfo.previewHeight
        }
    }

    /**
     * Maps the mark angle to the Mode value sent on the first push: 0 to 2, 90 to 3, 180 to 1, and
     * 270 to 0.
     */
    private fun calcOrientationMode(markInfo: MarkInfo): Int {
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> 2
            Angle.ROTATE_90 -> 3
            Angle.ROTATE_180 -> 1
            Angle.ROTATE_270 -> 0
        }
    }

    companion object {
        private const val TAG = "WatermarkEffect"
        private const val LUA_SUFFIX = "lua"

        private const val NO_FILTER_ID = -1

        private const val LOGO_FILENAME_ASSET = "logo_wm.png"
        private const val LOGO_FILENAME_ASSET_CENTER = "logo_wm_center.png"
        private const val LOGO_FILENAME = "watermark_noizz.png"

        /**
         * These serve as the reference frame size for logo size and offset, not a measured preview
         * size.
         */
        private const val LOGO_IMG_WIDTH = 720
        private const val LOGO_IMG_HEIGHT = 1280
    }
}
