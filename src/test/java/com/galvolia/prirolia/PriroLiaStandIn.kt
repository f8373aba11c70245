package com.galvolia.prirolia

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Color
import android.opengl.GLES20
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.jni.NativeLibraryLoader
import com.galvolia.prirolia.jni.PriroLiaJNI
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.jni.WatermarkDataJNI
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import com.galvolia.prirolia.logger.PriroLiaLogger
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.render.RenderResult
import com.galvolia.prirolia.render.getOriginalBitmap
import com.galvolia.prirolia.render.thread.RenderHandler
import host.HostGpu
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

// Stand-in for the watermark renderer (the native libprirolia, its Lua scripts and its OpenGL drawing), which is not
// on this host; every run gets it (robolectric.properties). It is no renderer: it loads nothing, keeps each watermark
// instance's configs, position and data, and draws a plain solid green band over the bottom quarter where the
// watermark goes, both in an off-screen render and on the camera's frame buffer. Its mark lists no items ([meta]); a
// test's own call may set another meta. Scripts' calls answer "not supported". A photo's mark data (the pixels its mark
// covers, its edit data) is kept after the photo's bytes in the file, in this stand-in's own layout.

@Implements(NativeLibraryLoader::class)
class ShadowNativeLibraryLoader {
    @Implementation
    fun load() {
    }
}

@Implements(PriroLiaJNI::class)
class ShadowPriroLiaJNI {
    /** One watermark instance (createPriroLia's handle). */
    class Instance(
        val watermarkId: String,
        var localConfig: String,
        var remoteConfig: String,
        var position: String,
        val data: MutableMap<String, String> = ConcurrentHashMap()
    )

    @Implementation
    fun initFont(
        priroliaLogger: PriroLiaLogger, assetManager: AssetManager, fallbackFontPath: String, defaultFontPath: String,
        emojiFontPath: String, fontAssetMapJson: String, cacheDir: String
    ) {
    }

    @Implementation
    fun setVersion(appVersion: String) {
    }

    @Implementation
    fun getLuaCoreVersion(luaCorePath: String): String = ""

    /** The extern config's keys over the config's. */
    @Implementation
    fun mergeConfig(luaCorePath: String, config: String, externConfig: String): String {
        val merged = JSONObject(config.ifBlank { "{}" })
        val extra = JSONObject(externConfig.ifBlank { "{}" })
        extra.keys().forEach { merged.put(it, extra.get(it)) }
        return merged.toString()
    }

    @Implementation
    fun setNicknameMode(pointer: Long, nicknameMode: Int) {
    }

    /** Every font supports every character. */
    @Implementation
    fun getSupportedFontByUnicode(fonts: Array<String>, charCodes: IntArray): Array<String> = fonts

    @Implementation
    fun addFont(fontPath: String) {
    }

    @Implementation
    fun commonLuaCall(pointer: Long, jsonStr: String): String = """{"code":1,"msg":"no script engine"}"""

    @Implementation
    fun setPlatformFeature(jsonStr: String) {
    }

    @Implementation
    fun generateID(uid: Long, timestamp: Long, lng: Float, lat: Float): String =
        java.lang.Long.toString(uid * 31 + timestamp, 36).uppercase()

    @Implementation
    fun createPriroLia(
        filterId: String, packagePath: String, luaCorePath: String, dataCenter: DataCenter, messageCenter: MessageCenter,
        scene: Int, language: String, localConfig: String, remoteConfig: String, themePath: String, logoPath: String,
        position: String, engineType: Int, securitySourceCode: String, watermarkId: String, isRemoveWM: Boolean,
        userId: Long, timestamp: Long, qrCodeUrl: String
    ): Long {
        val pointer = nextPointer.incrementAndGet()
        instances[pointer] = Instance(watermarkId, localConfig, remoteConfig, position)
        return pointer
    }

    @Implementation
    fun notifySurfaceSizeChange(pointer: Long, width: Int, height: Int) {
    }

    @Implementation
    fun notifyOrientationChanged(pointer: Long, orientation: Int) {
    }

    @Implementation
    fun updateData(pointer: Long, type: Int, subType: String, value: String) {
        instances[pointer]?.data?.put("$type/$subType", value)
    }

    @Implementation
    fun getWatermarkItemContent(pointer: Long, itemId: Int): String = ""

    @Implementation
    fun resetConfigs(pointer: Long, language: String?, localConfig: String?, remoteConfig: String?, themePath: String?) {
        val instance = instances[pointer] ?: return
        localConfig?.let { instance.localConfig = it }
        remoteConfig?.let { instance.remoteConfig = it }
    }

    @Implementation
    fun drawOuterLayout(pointer: Long) {
    }

    /**
     * The frame with its mark on the bound frame buffer: the frame's texture drawn as it is, then a solid band over the
     * bottom quarter (a scissored clear).
     */
    @Implementation
    fun draw(
        pointer: Long, isShowWatermark: Boolean, textureId: Int, textureWidth: Int, textureHeight: Int,
        markTextureId: Int, markTextureWidth: Int, markTextureHeight: Int, isDiff: Boolean
    ) {
        val instance = instances[pointer] ?: return
        // A blended draw (the app's diff pass) fills the bound buffer with the frame and keeps only where the band goes:
        // the pixels the mark covers, which taking the mark off puts back.
        val diff = HostGpu.boundPixels()?.takeIf { HostGpu.blending() }
        diff?.let { GLES20.glViewport(0, 0, it.width, it.height) }
        if (textureId >= 0) {
            Texture2dProgram(TextureTarget.Normal).run {
                rebuildProgram()
                setTextureId(textureId)
                setMvpMatrix(PriroLiaGlobalConfig.IDENTITY_MATRIX)
                draw()
                release()
            }
        }
        if (!isShowWatermark || instance.watermarkId.isEmpty()) return
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
        if (diff != null) {
            GLES20.glScissor(0, diff.height / 4, diff.width, diff.height)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
        } else {
            GLES20.glScissor(0, 0, textureWidth, textureHeight / 4)
            GLES20.glClearColor(0f, 1f, 0f, 1f)
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
    }

    @Implementation
    fun mapState(pointer: Long): Int = 1

    @Implementation
    fun sendMessage(pointer: Long, id: Int, type: Int, data: String) {
    }

    @Implementation
    fun destroy(pointer: Long) {
        instances.remove(pointer)
    }

    @Implementation
    fun getDefaultConfig(pointer: Long): String = "{}"

    @Implementation
    fun getOuterLayoutBgColor(pointer: Long): FloatArray = floatArrayOf(1f, 1f, 1f, 1f)

    @Implementation
    fun getOuterLayoutSize(pointer: Long): String = """{"width":0,"height":0}"""

    @Implementation
    fun notifyTouchEvent(pointer: Long, index: Int, x: Int, y: Int, action: Int): Boolean = false

    @Implementation
    fun init(pointer: Long) {
    }

    @Implementation
    fun release(pointer: Long) {
    }

    @Implementation
    fun getFirstMissingRequestItemId(pointer: Long): Int = -1

    @Implementation
    fun getLayoutStyle(pointer: Long): Int = 0

    @Implementation
    fun isPhotographCounterOpen(pointer: Long): Boolean = false

    @Implementation
    fun barcodeEnable(pointer: Long): Boolean = false

    @Implementation
    fun getMarkMeta(pointer: Long): String = meta

    @Implementation
    fun setCameraMode(pointer: Long, mode: Int) {
    }

    @Implementation
    fun pipEnable(pointer: Long): Boolean = false

    @Implementation
    fun isNeedRemoveWM(pointer: Long): Boolean = false

    @Implementation
    fun resetPosition(pointer: Long, position: String?) {
        instances[pointer]?.position = position.orEmpty()
    }

    @Implementation
    fun getPosition(pointer: Long): String = instances[pointer]?.position.orEmpty()

    @Implementation
    fun adjustWatermarkPosition(orientation: Int, position: String): String = position

    @Implementation
    fun getLocationAccurate(pointer: Long): Int = -1

    @Implementation
    fun setWatermarkItemContentListener(pointer: Long, watermarkItemContentListener: WatermarkItemContentListener) {
    }

    @Implementation
    fun dataFormat(pointer: Long, dataType: Int, format: String, extra: String): String = ""

    companion object {
        const val MARK = Color.GREEN
        private const val DEFAULT_META = """{"meta":"[]"}"""
        private val nextPointer = AtomicLong()

        /** The watermark instances alive, by handle. */
        val instances = ConcurrentHashMap<Long, Instance>()

        /** The meta every mark reports; a test may set another. */
        @Volatile
        var meta = DEFAULT_META

        /** A new process's renderer: no instances, the default meta (host.ShadowProcessStart calls it at each run's start). */
        @JvmStatic
        fun reset() {
            instances.clear()
            meta = DEFAULT_META
        }
    }
}

/** The off-screen render (a photo with its mark, read back) without OpenGL: the same band over the photo. */
@Implements(RenderHandler::class)
class ShadowRenderHandler {
    @RealObject
    private lateinit var handler: RenderHandler

    @Implementation
    fun render(model: PriroLiaModel, isNeedPadding: Boolean, supportErasing: Boolean, eraseBmp: String?): RenderResult? {
        val photo = handler.getOriginalBitmap(model) ?: return null
        val out = photo.copy(Bitmap.Config.ARGB_8888, true)
        if (!model.watermarkId.isNullOrEmpty()) {
            val top = out.height * 3 / 4
            out.setPixels(IntArray(out.width * (out.height - top)) { ShadowPriroLiaJNI.MARK }, 0, out.width, 0, top, out.width, out.height - top)
        }
        return RenderResult(out, meta = ShadowPriroLiaJNI.meta)
    }

    @Implementation
    fun release() {
    }
}

@Implements(WatermarkDataJNI::class)
class ShadowWatermarkDataJNI {
    /** The box of the pixels that are not fully transparent, as left, top, right, bottom. */
    @Implementation
    fun calculateBoundingBox(data: ByteArray, format: Int, width: Int, height: Int, rect: IntArray) {
        var left = width
        var top = height
        var right = 0
        var bottom = 0
        val alpha = if (format == WatermarkDataJNI.kFormatARGB) 0 else 3
        for (y in 0 until height) for (x in 0 until width) {
            if (data[(y * width + x) * 4 + alpha].toInt() != 0) {
                left = minOf(left, x); top = minOf(top, y); right = maxOf(right, x + 1); bottom = maxOf(bottom, y + 1)
            }
        }
        if (left >= right) {
            left = 0; top = 0
        }
        rect[0] = left; rect[1] = top; rect[2] = right; rect[3] = bottom
    }

    /**
     * A file's mark data, kept after its image bytes (a JPEG decoder stops at the image's end): the diff image and the
     * edit data, then the ten boxes' numbers, the two lengths, the format and version bytes and [MAGIC]; null when the
     * bytes end otherwise.
     */
    @Implementation
    fun getWatermarkData(data: ByteArray): WatermarkData? {
        if (data.size < TAIL || ByteBuffer.wrap(data, data.size - 4, 4).int != MAGIC) return null
        val tail = ByteBuffer.wrap(data, data.size - TAIL, TAIL)
        val ints = IntArray(12) { tail.int }
        val (diffLength, editLength) = ints[10] to ints[11]
        if (diffLength < 0 || editLength < 0 || diffLength + editLength > data.size - TAIL) return null
        val start = data.size - TAIL - diffLength - editLength
        return WatermarkData().apply {
            mainWidth = ints[0]; mainHeight = ints[1]; left = ints[2]; top = ints[3]; width = ints[4]; height = ints[5]
            diffLeft = ints[6]; diffTop = ints[7]; diffRight = ints[8]; diffBottom = ints[9]
            diffData = data.copyOfRange(start, start + diffLength)
            editData = data.copyOfRange(start + diffLength, start + diffLength + editLength)
            format = tail.get(); version = tail.get()
        }
    }

    @Implementation
    fun size(watermarkData: WatermarkData): Int = (watermarkData.diffData?.size ?: 0) + watermarkData.editData.size + TAIL

    /** The input, then the mark data as [getWatermarkData] reads it. */
    @Implementation
    fun writeDiffData(watermarkData: WatermarkData, input: ByteArray, output: ByteArray) {
        input.copyInto(output)
        val diff = watermarkData.diffData ?: ByteArray(0)
        ByteBuffer.wrap(output, input.size, size(watermarkData)).apply {
            put(diff).put(watermarkData.editData)
            with(watermarkData) {
                intArrayOf(mainWidth, mainHeight, left, top, width, height, diffLeft, diffTop, diffRight, diffBottom)
                    .forEach { putInt(it) }
            }
            putInt(diff.size).putInt(watermarkData.editData.size)
            put(watermarkData.format).put(watermarkData.version).putInt(MAGIC)
        }
    }

    companion object {
        private const val MAGIC = 0x574d4454 // "WMDT"
        private const val TAIL = 12 * 4 + 2 + 4
    }
}
