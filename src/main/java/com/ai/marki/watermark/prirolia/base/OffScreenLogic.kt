/*
 * Draws a watermark onto a captured frame off screen and hands the pipeline a watermarked texture,
 * along with timings and derived data. drawWatermarkForOffScreen is the entry point. It reads
 * flags and inputs from context.bizContext and skips several capture modes. Otherwise it rebuilds
 * priroLiaFilter from the filter's settings, copies the input into a framebuffer, draws the main
 * layout over that copy, renders the optional outer layout and route map, and packs diff data and
 * mark metadata. Every helper reads the shared priroLiaFilter field, so createPriroLiaFilter must
 * run first; each helper draws or returns nothing while that field is null. Framebuffers are
 * acquired from the context and returned to it by texture id.
 */
package com.ai.marki.watermark.prirolia.base

import android.graphics.Bitmap
import android.opengl.GLES20
import app.capture.CapturePoint
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.api.bean.ImageEditWatermarkInfo
import com.ai.marki.team.api.bean.WmLocation
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GlErrorTracker
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.EngineType
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.SecondaryScene
import com.galvolia.prirolia.model.Size
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import com.galvolia.prirolia.utils.BitmapUtil
import kotlinx.coroutines.runBlocking
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import tv.athena.core.axis.Axis
import session.UserSession

/**
 * The step order matters here. diffFBO feeds both the diff pass and the main layout, so it is
 * recycled only after both have drawn from it. The route map size is computed once and reused for
 * the bizContext entry, the diff data height and the mark rects. mainLayoutFBO is not recycled in
 * this file, because its texture becomes the image output.
 */
fun ExoWatermarkBaseFilter.drawWatermarkForOffScreen(
    context: PipelineContext,
    image: Image,
    scene: WatermarkScreenScene
) {
    TaggedLog.info("OffScreenLogic", "Start offscreen logic.")
    // Each flag is false when its key is missing or holds a non-Boolean value. IsCanEditWatermark
    // is the exception: it defaults to true.
    val isAIWatermark = context.bizContext.get("IsAIWatermark") as? Boolean ?: false
    val isCaptureConfirm = context.bizContext.get("IsCaptureConfirm") as? Boolean ?: false
    val skipAICapture = context.bizContext.get("SkipAICapture") as? Boolean ?: false
    val isScan = context.bizContext.get("IsScan") as? Boolean ?: false
    val isSpecialWatermark = context.bizContext.get("IsSpecialWatermark") as? Boolean ?: false
    val isDualCapture = context.bizContext.get("IsDualCapture") as? Boolean ?: false
    val isCanEditWatermark = context.bizContext.get("IsCanEditWatermark") as? Boolean ?: true

    // && binds tighter than ||, so a special watermark always goes on to render. Any other
    // watermark returns early in four cases: an AI watermark in the COMMON scene without
    // SkipAICapture, a capture confirm, a scan, or a dual capture. Example: IsAIWatermark true,
    // SkipAICapture false and scene COMMON gives an early return. The same flags in another scene
    // go on to render.
    if (!isSpecialWatermark && (isAIWatermark && !skipAICapture && scene == WatermarkScreenScene.COMMON ||
            isCaptureConfirm ||
            isScan ||
            isDualCapture)
    ) {
        TaggedLog.info(
            "OffScreenLogic",
            "Special process，isAIWatermark: $isAIWatermark, skipAICapture: $skipAICapture, isCaptureConfirm: $isCaptureConfirm, isScan: $isScan, IsDualCapture: $isDualCapture"
        )
        // Returning here skips image.out, so the image keeps its incoming texture and no
        // bizContext timings are written.
        return
    }

    val wholeStart = System.currentTimeMillis()

    // A new program is built for each call and released near the end. It is only used to rotate
    // textures in handleOriginalBitmap and handleDiff.
    val texture2dProgram = Texture2dProgram(TextureTarget.Normal)
    texture2dProgram.rebuildProgram()

    val logoPath = context.bizContext["LogoPath"] as? String
    val securityCode = context.bizContext["SecurityCode"] as? String
    val isNeedDiff = context.bizContext["IsNeedDiff"] as? Boolean ?: false
    val isNeedSaveOriginal = context.bizContext["IsNeedSaveOriginal"]
            as? Boolean ?: false
    val watermarkCellKey = context.bizContext["WatermarkCellKey"] as? String
    val watermarkCellBaseId = context.bizContext["WatermarkCellBaseId"] as? String
    val scanCodeInfo = context.bizContext["ScanCodeInfo"] as? String

    TaggedLog.info(
        "OffScreenLogic",
        "Input params:logoPath: $logoPath, securityCode: $securityCode, isNeedDiff: $isNeedDiff, isNeedSaveOriginal: $isNeedSaveOriginal" +
                "watermarkCellKey: $watermarkCellKey" +
                "watermarkCellBaseId: $watermarkCellBaseId"
    )

    //创建水印解析器
    createPriroLiaFilter(
        context,
        logoPath,
        securityCode,
        isNeedDiff,
        watermarkCellKey,
        watermarkCellBaseId,
        image,
        isAIWatermark,
        scanCodeInfo
    )

    // The original is read from the untouched input texture before any watermark pass runs.
    if (isNeedSaveOriginal) {
        handleOriginalBitmap(context, image, texture2dProgram)
    }

    // diffFBO is an input-sized copy of the frame, drawn through originalFilter with the identity
    // matrix. Both watermark passes use it as their background.
    val diffFBO = context.acquireFrameBuffer(image.width, image.height)
    diffFBO.bind {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT or GLES20.GL_STENCIL_BUFFER_BIT)
        GLES20.glClearColor(0f, 0f, 0f, 0f)
        originalFilter.draw(image.texture, PriroLiaGlobalConfig.IDENTITY_MATRIX)
    }

    // diffBitmap stays null when diff is not requested, and handleDiffData also returns early on
    // null.
    var diffBitmap: Bitmap? = null
    if (isNeedDiff) {
        diffBitmap = handleDiff(context, diffFBO, texture2dProgram)
    }

    // diffFBO can be recycled only after this call, because the diff pass and the main layout both
    // sample it.
    val mainLayoutFBO = renderMainLayout(context, image, diffFBO)
    context.recycleFrameBuffer(diffFBO.texId)

    val outerLayoutBitmap = renderOuterLayout(context)
    // The route map size is the screenshot bitmap's pixel size as floats. It is stored under
    // RouteMapSize only when a route map was fetched.
    val routeMapSize = handleRouteMap(context)?.let {
        Size(
            it.width.toFloat(),
            it.height.toFloat()
        )
    }
    if (routeMapSize != null) {
        context.bizContext["RouteMapSize"] = routeMapSize
    }

    if (isNeedDiff) {
        handleDiffData(
            context, mainLayoutFBO, outerLayoutBitmap, diffBitmap, routeMapSize, isCanEditWatermark
        )
    }

    // The diff bitmap is recycled only after handleDiffData has cropped from it.
    diffBitmap?.recycle()

    handleWatermarkData(context, routeMapSize)

    texture2dProgram.release()

    val end = System.currentTimeMillis()
    val wholeCost = end - wholeStart
    TaggedLog.info("OffScreenLogic", "【OffScreen time】Render watermark total: $wholeCost")
    // Total holds the elapsed wall-clock milliseconds for everything after the early-return check.
    context.bizContext["Total"] = wholeCost

    input@ run {
        // The pipeline continues with the main layout texture, which is the frame with the
        // watermark drawn over it.
        image.out(mainLayoutFBO.texId)
    }
}

/**
 * The time comes from the snapshot entry keyed (4, ""), parsed as JSON into DateTimeInfo. Without
 * that entry it comes from NtpClient.getTime(). Any result of zero or below falls back to the
 * device clock; for example, an NTP result of 0 yields System.currentTimeMillis().
 */
private fun getSnapshotTime(snapshotData: HashMap<Pair<Int, String>, String>?): Long {
    val stringData = snapshotData?.get(Pair(4, ""))
    return (if (stringData != null) {
        ObjectConvertUtils.gson.fromJson(
            stringData, DateTimeInfo::class.java
        ).time
    } else {
        NtpClient.getTime()
    }).let {
        if (it <= 0L) System.currentTimeMillis() else it
    }
}

/**
 * Blends the watermark over the original copy into a half-size buffer, rotates it for non-zero
 * device orientations, and reads it back as a bitmap. The read-back time is stored under
 * ObtainDiffBitmap. Sizes halve with integer division: a 4001x3000 source gives 2000x1500.
 */
private fun ExoWatermarkBaseFilter.handleDiff(
    context: PipelineContext,
    reversalOriginalFBO: FrameBuffer,
    texture2dProgram: Texture2dProgram
): Bitmap? {
    TaggedLog.info("OffScreenLogic", "Start handle diff bitmap.")

    val start = System.currentTimeMillis()
    val startDraw = System.currentTimeMillis()
    var endFBO = context.acquireFrameBuffer(reversalOriginalFBO.width / 2, reversalOriginalFBO.height / 2)
    endFBO.bind {
        val filter = priroLiaFilter
        if (filter != null) {
            // The filter is told the current orientation before drawing so its layout matches
            // settings.orientation.
            filter.notifyOrientationChanged(Orientation.fromValue(settings.orientation))
            drawFrameWithBlend(
                context, filter, reversalOriginalFBO
            )
        }
    }

    // Only 90, 180 and 270 trigger a rotation; 0 or any other value keeps the buffer as drawn. The
    // unrotated buffer is recycled once its rotated copy exists, and endFBO then points at the
    // copy.
    if (context.deviceOrientation == 180 || context.deviceOrientation == 90 || context.deviceOrientation == 270) {
        val rotateFBO = rotateTexture(context, endFBO, texture2dProgram)
        context.recycleFrameBuffer(endFBO.texId)
        endFBO = rotateFBO
    }

    TaggedLog.info("OffScreenLogic", "【OffScreen time】handle diff —— draw: ${System.currentTimeMillis() - startDraw}")

    val startBitmap = System.currentTimeMillis()
    // Clearing temporary GL errors first means that only errors raised during the read-back are
    // merged under this tag.
    GlErrorTracker.clearTempErrors()
    val cutBitmap = context.textureToBitmap(
        endFBO.texId, endFBO.width, endFBO.height
    )
    TaggedLog.info("OffScreenLogic", "【OffScreen time】handle diff —— get bitmap: ${System.currentTimeMillis() - startBitmap}")
    GlErrorTracker.mergeErrors("HandleOriginalDiff")

    val end = System.currentTimeMillis()
    val cost = end - start
    TaggedLog.info("OffScreenLogic", "【OffScreen time】handle diff —— total: ${cost}")
    // The last buffer, rotated or not, goes back to the context after read-back.
    context.recycleFrameBuffer(endFBO.texId)

    context.bizContext["ObtainDiffBitmap"] = cost
    return cutBitmap
}

/**
 * Builds the WatermarkData stored under DiffData. It holds the final output size, a crop rectangle
 * derived from the diff bitmap, the compressed crop and, when editing is allowed, the edit info
 * bytes. Without a diff bitmap, nothing is written to bizContext.
 */
private fun ExoWatermarkBaseFilter.handleDiffData(
    context: PipelineContext,
    mainLayoutFrameBuffer: FrameBuffer,
    outerLayoutBitmap: Bitmap?,
    diffBitmap: Bitmap?,
    routeMapSize: Size?,
    isCanEditWatermark: Boolean
) {
    TaggedLog.info("OffScreenLogic", "Start handle diff data")
    if (diffBitmap == null) {
        TaggedLog.info("OffScreenLogic", "Diff bitmap is null.")
        return
    }

    val start = System.currentTimeMillis()

    val watermarkData = WatermarkData()
    watermarkData.left = 0
    watermarkData.top = 0

    // At 90 and 270 degrees the main width and height swap. Example: a 3000x4000 main buffer gives
    // mainWidth 4000 and mainHeight 3000.
    if (context.deviceOrientation == 90 || context.deviceOrientation == 270) {
        watermarkData.mainWidth = mainLayoutFrameBuffer.height
        watermarkData.mainHeight = mainLayoutFrameBuffer.width
    } else {
        watermarkData.mainWidth = mainLayoutFrameBuffer.width
        watermarkData.mainHeight = mainLayoutFrameBuffer.height
    }

    // The scale uses integer division, and the non-null width check doubles as the null check on
    // the bitmap. Example: mainWidth 3000 and an outer width of 1080 give scale 2, not 2.78. An
    // outer layout wider than the main width gives scale 0, which adds no height.
    var outerLayoutScale = 1
    if (outerLayoutBitmap?.width != null && outerLayoutBitmap.width > 0) {
        outerLayoutScale = watermarkData.mainWidth / outerLayoutBitmap.width
    }
    watermarkData.width = watermarkData.mainWidth
    watermarkData.height = watermarkData.mainHeight + (outerLayoutBitmap?.height
        ?: 0) * outerLayoutScale
    // The route map height is scaled to the main width, then truncated. Example: a 1000x500 map
    // with mainWidth 3000 adds 1500 rows.
    if (routeMapSize != null) {
        watermarkData.height =
            watermarkData.height + (routeMapSize.height * watermarkData.mainWidth / routeMapSize.width).toInt()
    }

    val startRect = System.currentTimeMillis()
    // The rectangle comes from calculateBoundingBox and is then passed to calculateDiffRect
    // together with watermarkData. Bitmap.createBitmap below throws if this rectangle is empty or
    // outside the diff bitmap.
    val diffRect = BitmapUtil.calculateBoundingBox(diffBitmap)
    BitmapUtil.calculateDiffRect(diffBitmap, diffRect, watermarkData)
    TaggedLog.info(
        "OffScreenLogic",
        "【OffScreen time】diff data —— calculate rect: ${System.currentTimeMillis() - startRect} [$diffRect]"
    )

    val minimalWatermarkBitmap = Bitmap.createBitmap(
        diffBitmap, diffRect.left, diffRect.top, diffRect.width(), diffRect.height()
    )

    val compressStart = System.currentTimeMillis()
    // The log reports both the diff and edit sizes in whole kilobytes, using integer division.
    watermarkData.diffData = BitmapUtil.compress(minimalWatermarkBitmap)
    TaggedLog.info(
        "OffScreenLogic",
        "【OffScreen time】diff data —— compress: ${System.currentTimeMillis() - compressStart}, diffLength: ${watermarkData.diffData?.size?.div(
            1024
        )}" +
                "editDitDataLength: ${(priroLiaFilter?.priroLiaModel?.editWatermarkInfo ?: "").toByteArray().size / 1024}"
    )

    // The crop is recycled once the compressed bytes have been taken from it.
    minimalWatermarkBitmap.recycle()

    // The edit data is the UTF-8 bytes of editWatermarkInfo, or an empty array when there is no
    // filter or model. It is set only when IsCanEditWatermark is true, which is the default.
    if (isCanEditWatermark) {
        watermarkData.editData =
            (priroLiaFilter?.priroLiaModel?.editWatermarkInfo ?: "").toByteArray()
    }

    val cost = System.currentTimeMillis() - start
    TaggedLog.info("OffScreenLogic", "【OffScreen time】diff data —— total: $cost")

    context.bizContext["DiffData"] = watermarkData
    context.bizContext["HandleDiffData"] = cost
}

/**
 * Reads the input frame into a bitmap and rotates it first when the device orientation is 90, 180
 * or 270. The bitmap is stored under OriginalBitmap only if the read succeeds, while
 * ObtainOriginalBitmap always gets the timing.
 */
private fun ExoWatermarkBaseFilter.handleOriginalBitmap(
    context: PipelineContext, input: Image, texture2dProgram: Texture2dProgram
) {
    TaggedLog.info("OffScreenLogic", "Start handle original.")

    val start = System.currentTimeMillis()

    val needRotate = context.deviceOrientation == 90 || context.deviceOrientation == 180 ||
            context.deviceOrientation == 270
    val outputBitmap = if (needRotate) {
        handleOriginalRotate(context, input, texture2dProgram)
    } else {
        GlErrorTracker.clearTempErrors()
        val bitmap = context.textureToBitmap(
            input.texture, input.width, input.height
        )
        GlErrorTracker.mergeErrors("HandleOriginal")
        bitmap
    }
    val cost = System.currentTimeMillis() - start
    TaggedLog.info("OffScreenLogic", "【OffScreen time】Get original bitmap: $cost")

    if (outputBitmap == null) {
        TaggedLog.info("OffScreenLogic", "Original bitmap generate failure.")
    } else {
        context.bizContext["OriginalBitmap"] = outputBitmap
    }
    context.bizContext["ObtainOriginalBitmap"] = cost
}

/**
 * Draws the input texture with a rotation of deviceOrientation degrees into a buffer whose sides
 * swap at 90 and 270. Example: a 4000x3000 input at 90 gives a 3000x4000 buffer. It then reads the
 * buffer back and recycles it.
 */
private fun ExoWatermarkBaseFilter.handleOriginalRotate(
    context: PipelineContext, input: Image, texture2dProgram: Texture2dProgram
): Bitmap? {
    val rotateMatrix = TransformMatrix().also { matrix ->
        matrix.setRotation(context.deviceOrientation.toFloat())
    }
    val mainFBOW: Int
    val mainFBOH: Int
    if (context.deviceOrientation == 90 || context.deviceOrientation == 270) {
        mainFBOW = input.height
        mainFBOH = input.width
    } else {
        mainFBOW = input.width
        mainFBOH = input.height
    }
    // Error tracking covers the rotated draw as well as the read-back.
    GlErrorTracker.clearTempErrors()
    val resultFBO = context.acquireFrameBuffer(mainFBOW, mainFBOH)
    resultFBO.bind {
        texture2dProgram.setTextureId(input.texture)
        texture2dProgram.setMvpMatrix(rotateMatrix.computeMatrix())
        texture2dProgram.draw()
    }
    val outputBitmap = context.textureToBitmap(
        resultFBO.texId, resultFBO.width, resultFBO.height
    )
    GlErrorTracker.mergeErrors("HandleOriginalRotate")
    context.recycleFrameBuffer(resultFBO.texId)
    return outputBitmap
}

/**
 * Draws the full-size main layout with drawFrame over the original copy. It returns the buffer
 * still acquired, so the caller owns it. With no filter, nothing is drawn into the buffer.
 */
private fun ExoWatermarkBaseFilter.renderMainLayout(
    context: PipelineContext, input: Image, reversalOriginalFBO: FrameBuffer
): FrameBuffer {
    TaggedLog.info("OffScreenLogic", "Start render main layout.")

    val start = System.currentTimeMillis()
    val mainLayoutFBO = context.acquireFrameBuffer(input.width, input.height)
    mainLayoutFBO.bind {
        val filter = priroLiaFilter
        if (filter != null) {
            filter.notifyOrientationChanged(Orientation.fromValue(settings.orientation))
            drawFrame(context, filter, reversalOriginalFBO)
        }
    }
    val cost = System.currentTimeMillis() - start
    TaggedLog.info("OffScreenLogic", "【OffScreen time】handle draw main layout: $cost")
    context.bizContext["DrawMainLayout"] = cost
    return mainLayoutFBO
}

/**
 * Runs only for LAYOUT_MODE_OUTER. The float size from outerLayoutSize is truncated to ints for
 * the buffer. It returns null when there is no filter, for any other layout, for a non-positive
 * size, or when read-back fails. It stores the bitmap and timing only on success.
 */
private fun ExoWatermarkBaseFilter.renderOuterLayout(context: PipelineContext): Bitmap? {
    TaggedLog.info("OffScreenLogic", "Start render outer layout.")
    val filter = priroLiaFilter ?: return null
    if (filter.layoutStyle != LayoutMode.LAYOUT_MODE_OUTER) {
        return null
    }

    val start = System.currentTimeMillis()

    val outerLayoutSizeStart = System.currentTimeMillis()
    val outerLayoutSize = filter.outerLayoutSize
    TaggedLog.info(
        "OffScreenLogic",
        "【OffScreen time】get outer layout size: ${System.currentTimeMillis() - outerLayoutSizeStart} [${outerLayoutSize.width} x ${outerLayoutSize.height}]"
    )
    if (outerLayoutSize.width <= 0 || outerLayoutSize.height <= 0) {
        TaggedLog.error(
            "OffScreenLogic", "Outer layout size is invalid.[${outerLayoutSize.width} x ${outerLayoutSize.height}]"
        )
        return null
    }

    val startDraw = System.currentTimeMillis()
    val outerLayoutWidth = outerLayoutSize.width.toInt()
    val outerLayoutHeight = outerLayoutSize.height.toInt()
    val outerLayoutFBO = context.acquireFrameBuffer(
        outerLayoutWidth, outerLayoutHeight
    )
    outerLayoutFBO.bind {
        filter.drawOuterLayout(outerLayoutWidth, outerLayoutHeight)
    }
    TaggedLog.info("OffScreenLogic", "【OffScreen time】get outer layout —— draw: ${System.currentTimeMillis() - startDraw}")

    GlErrorTracker.clearTempErrors()
    val startBitmap = System.currentTimeMillis()
    val cutBitmap = context.textureToBitmap(
        outerLayoutFBO.texId, outerLayoutFBO.width, outerLayoutFBO.height
    )
    TaggedLog.info("OffScreenLogic", "【OffScreen time】get outer layout —— bitmap: ${System.currentTimeMillis() - startBitmap}")
    GlErrorTracker.mergeErrors("RenderOuterLayout")
    // The buffer is recycled before the null check, so it is returned to the context on both the
    // failure and success paths.
    context.recycleFrameBuffer(outerLayoutFBO.texId)

    if (cutBitmap == null) {
        TaggedLog.error("OffScreenLogic", "Outer layout is null.")
        return null
    }

    val cost = System.currentTimeMillis() - start
    TaggedLog.info("OffScreenLogic", "【OffScreen time】get outer layout —— total: $cost")
    context.bizContext["OuterLayoutBitmap"] = cutBitmap
    context.bizContext["DrawOuterLayout"] = cost
    return cutBitmap
}

/**
 * Output sides match the source at 0 and 180 degrees and swap otherwise. The source buffer is not
 * recycled here: the caller must recycle it, and it owns the returned buffer.
 */
fun ExoWatermarkBaseFilter.rotateTexture(
    context: PipelineContext, diffFBO: FrameBuffer, texture2dProgram: Texture2dProgram
): FrameBuffer {
    val mainFBOW: Int
    val mainFBOH: Int
    if (context.deviceOrientation == 0 || context.deviceOrientation == 180) {
        mainFBOW = diffFBO.width
        mainFBOH = diffFBO.height
    } else {
        mainFBOW = diffFBO.height
        mainFBOH = diffFBO.width
    }
    val rotateMatrix = TransformMatrix().also { matrix ->
        matrix.setRotation(context.deviceOrientation.toFloat())
    }
    val outFBO = context.acquireFrameBuffer(mainFBOW, mainFBOH)
    outFBO.bind {
        texture2dProgram.setTextureId(diffFBO.texId)
        texture2dProgram.setMvpMatrix(rotateMatrix.computeMatrix())
        texture2dProgram.draw()
    }
    return outFBO
}

/**
 * A route map is fetched only when needShowRouteMap() returns 1. The screenshot id and capture
 * points come from bizContext, and the capture point list is cast without checking its element
 * type. The result is null when the filter or Camera2Service is missing, or when the cache yields
 * no screenshot.
 */
fun ExoWatermarkBaseFilter.handleRouteMap(context: PipelineContext): Bitmap? {
    if (priroLiaFilter != null) {
        return when (priroLiaFilter?.needShowRouteMap()) {
            1 -> {
                val start = System.currentTimeMillis()
                val routeMapScreenshotId: Long? =
                    context.bizContext["RouteMapScreenshotId"] as? Long
                val capturePoints: List<CapturePoint>? =
                    context.bizContext["CapturePoints"] as? List<CapturePoint>
                TaggedLog.info("OffScreenLogic", "【handleRouteMap】进入获取截图")
                val camera2Service = Axis.getService(Camera2Service::class.java)
                // runBlocking holds the calling render thread until the suspending cache lookup
                // returns.
                val screenshotInfo = runBlocking {
                    camera2Service?.getRouteMapScreenshotCache(routeMapScreenshotId, capturePoints)
                }
                TaggedLog.info("OffScreenLogic", "【handleRouteMap】获取截图完成")

                val cost = System.currentTimeMillis() - start
                TaggedLog.info("OffScreenLogic", "【OffScreen time】handle route map —— total: $cost")
                if (screenshotInfo != null) {
                    // RouteMapInfo is written only for a non-null screenshot, while the timing
                    // entry is always written.
                    context.bizContext["RouteMapInfo"] = screenshotInfo
                }
                context.bizContext["HandleRouteMapBitmap"] = cost
                screenshotInfo?.bitmap
            }
            else -> {
                null
            }
        }
    } else {
        return null
    }
}

/**
 * Publishes the filter's mark metadata, its QR code id and its mark rectangles to bizContext.
 * Metadata and id default to "" when there is no filter. The route map size tells getMarkRects
 * whether to account for a route map.
 */
fun ExoWatermarkBaseFilter.handleWatermarkData(
    context: PipelineContext, routeMapSize: Size?
) {
    TaggedLog.info("OffScreenLogic", "Start handle watermark data.")

    val metaDataStart = System.currentTimeMillis()

    val metaData = priroLiaFilter?.markMeta ?: ""
    val metaDataCost = System.currentTimeMillis() - metaDataStart

    val navigateQrCodeId = priroLiaFilter?.qrCodeID ?: ""
    TaggedLog.info("OffScreenLogic", "【OffScreen time】handle watermark data: $metaDataCost, navigateQrCodeId=$navigateQrCodeId")
    context.bizContext["MetaData"] = metaData
    context.bizContext["HandleWatermarkData"] = metaDataCost
    context.bizContext["NavigateQRCodeId"] = navigateQrCodeId
    // The route map size only applies while the mark rects are computed
    priroLiaFilter?.priroLiaModel?.routeMapSize = routeMapSize
    priroLiaFilter?.getMarkRects(routeMapSize != null)?.let {
        // MarkRects is written only when the filter returns a non-null result.
        context.bizContext["MarkRects"] = it
    }
    priroLiaFilter?.priroLiaModel?.routeMapSize = null
}

/**
 * Replaces any previous filter with one built from the settings, a chosen location and the edit
 * info JSON. It sizes the new filter to the input and records a copy of the snapshot data. The old
 * filter is destroyed first, so no two filters are live at once.
 */
fun ExoWatermarkBaseFilter.createPriroLiaFilter(
    context: PipelineContext,
    logoPath: String?,
    securityCode: String?,
    isNeedDiff: Boolean,
    watermarkCellKey: String?,
    watermarkCellBaseId: String?,
    input: Image,
    isAIWatermark: Boolean,
    scanCodeInfo: String?
) {
    TaggedLog.info("OffScreenLogic", "Start create prirolia filter.")

    val start = System.currentTimeMillis()

    priroLiaFilter?.destroyAndRelease()
    priroLiaFilter = null

    // Missing settings take defaults: "none" for packagePath, "" for the other strings,
    // EngineType.DEFAULT for the engine, and CAMERA_MODE_IMAGE for the camera mode.
    val packagePath: String = settings.packagePath ?: "none"
    val watermarkId: String = settings.watermarkKey ?: ""
    val language: String = settings.language ?: ""
    val localConfig: String = settings.localConfig ?: ""
    val remoteConfig: String = settings.remoteConfig ?: ""
    val themePath: String = settings.themePath ?: ""
    val engineType: Int = settings.engineType ?: EngineType.DEFAULT.value
    val cameraMode: CameraMode = settings.cameraMode ?: CameraMode.CAMERA_MODE_IMAGE
    val watermarkPosition: String = settings.position ?: ""
    val orientation = Orientation.fromValue(settings.orientation)
    val snapShotData: HashMap<Pair<Int, String>, String> = settings.dataSnapshot ?: hashMapOf()
    val nicknameMode: Int = settings.nicknameMode
    val locationScene: Int? = settings.locationScene
    val fixedWmLocationMode: Int? = settings.fixedWmLocationMode

    TaggedLog.info("OffScreenLogic",
        "create prirolia filter:" + "orientation: $orientation\n" + "position: $watermarkPosition\n" + "packagePath: $packagePath\n" + "watermarkId: $watermarkId\n" + "language: $language\n" + "localConfig: $localConfig\n" + "remoteConfig: $remoteConfig\n" + "themePath: $themePath\n" + "engineType: $engineType\n" + "cameraMode: $cameraMode\n" + "securityCode: $securityCode\n" + "logoPath: $logoPath\n" + "isNeedDiff: $isNeedDiff\n" + "watermarkCellKey: $watermarkCellKey\n" + "watermarkCellBaseId: $watermarkCellBaseId\n" + "snapShotData: ${snapShotData.size}\n" + "nicknameMode: ${nicknameMode}\n" + "locationScene: ${locationScene}")

    val dataCenterSnapShot = DataCenterSnapShot(snapShotData)

    val locationInfo: Location?

    val compatibleData = dataCenterSnapShot.getCompatibleData()
    val locationService = Axis.getService(LocationService::class.java)
    // A null locationScene falls back to 1. Without a location service, scene, region level,
    // location code and location are all null.
    val scene = locationService?.getScene(locationScene ?: 1)
    val regionLevel = scene?.regionLevel
    val locationCode = locationService?.getSnapshotLocationCode(compatibleData.first)
    // Snapshot key (6, "") asks for a fine location and (7, "") for a coarse one; (6, "") wins
    // when both are present. Either way, a missing scene location falls back to recent(false),
    // which is also used when neither key exists.
    locationInfo = if (snapShotData.containsKey(Pair(6, ""))) {
        (scene?.getLocation(LocationAccurate.Fine) ?: locationService?.recent(false))
            .also {
                if (it != null) {
                    TaggedLog.info("OffScreenLogic", "【OffScreen】Fine location: ${it}")
                }
            }
    } else if (snapShotData.containsKey(Pair(7, ""))) {
        (scene?.getLocation(LocationAccurate.Coarse) ?: locationService?.recent(false))
            .also {
                if (it != null) {
                    TaggedLog.info("OffScreenLogic", "【OffScreen】Coarse location: ${it}")
                }
            }
    } else {
        locationService?.recent(false).also {
            TaggedLog.info("OffScreenLogic", "【OffScreen】Recent location: ${it}")
        }
    }

    val editWatermarkData = ImageEditWatermarkInfo(
        localConfig = localConfig,
        dataCenterSnapshot = compatibleData.first,
        dataCenterSnapshotNew = compatibleData.second,
        watermarkKey = watermarkCellKey,
        baseWatermark = watermarkCellBaseId,
        language = if (isAIWatermark) {
            language
        } else {
            null
        },
        wmLocation = ObjectConvertUtils.toJson(
            WmLocation(locationCode, regionLevel?.name, locationInfo)
        ),
        scanCodeInfo = scanCodeInfo.let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                it
            }
        }
    )

    // StaticDataCenter gets its own DataCenterSnapShot built from the same map as
    // dataCenterSnapShot.
    val plugin = PriroLiaModel.Builder(packagePath,
        StaticDataCenter(DataCenterSnapShot(snapShotData)),
        scene = PriroLiaScene.CAMERA,
        engineType = engineType,
        qrCodeUrl = AppConstant.mapUrl
    ).setWatermarkId(watermarkId)
        .setPosition(watermarkPosition)
        .setOrientation(orientation)
        .setLanguage(language).setLocalConfig(localConfig).setRemoteConfig(remoteConfig)
        .setThemePath(themePath)
        .setEditWatermarkInfo(ObjectConvertUtils.toJson(editWatermarkData))
        .apply {
            if (logoPath != null) {
                setLogoPath(logoPath)
            }
            if (securityCode != null) {
                setSecurityCode(securityCode)
            }
        }.setCameraMode(cameraMode).setIsRemoveWM(isNeedDiff)
        .setNicknameMode(NicknameMode.fromValue(nicknameMode))
        .setUserId(UserSession.getUid())
        .setTimestamp(getSnapshotTime(snapShotData))
        .setSecondaryScene(SecondaryScene.PRODUCT_PHOTO)
        .apply {
            // A fixed location mode is set only when the settings provide one.
            fixedWmLocationMode?.let {
                setFixedWmLocationMode(FixedWmLocationMode.fromValue(it))
            }
        }.build()

    // init runs before the surface size is set, and the surface takes the input frame's width and
    // height.
    priroLiaFilter = PriroLiaFilter(plugin).apply { init() }
    priroLiaFilter?.notifySurfaceSizeChange(input.width, input.height)

    // A separate map is stored, so later changes to settings.dataSnapshot do not show up in
    // SnapShotData.
    context.bizContext["SnapShotData"] = HashMap<Pair<Int, String>, String>().apply {
        putAll(snapShotData)
    }

    val cost = System.currentTimeMillis() - start
    TaggedLog.info("OffScreenLogic", "【OffScreen time】Create prirolia filter: $cost")
    context.bizContext["CreatePriroLiaFilter"] = cost
}
