/*
 * Holds per-device camera settings: flags and limits changed through the CameraConfig overrides,
 * plus sets of model names that mark devices needing special handling. Each is* check compares the
 * running device's cached lowercase model against a set without regard to case. The set setters
 * add or remove the current Build.MODEL, so a device can be opted in or out at runtime. Audio
 * settings are forwarded to AudioRecordFactory and not stored here.
 */
package com.galvolia.camera

import android.os.Build
import app.audio.AudioRecordFactory
import com.galvolia.glcore.utils.Logger2
import java.util.Locale
import kotlin.math.max

class CameraConfigImpl : CameraConfig {

    companion object {

        private const val TAG = "CameraConfig"

        /**
         * The model is read, lowercased and logged once, on first access; Locale.US keeps the
         * lowercasing independent of the device language.
         */
        private val modeLazy = lazy { Build.MODEL.lowercase(Locale.US).also { Logger2.info(TAG, "mode=$it") } }

        /**
         * Lives in the companion, so every instance and isCurrentModelIn compare against the same
         * string.
         */
        val mode: String get() = modeLazy.value
    }

    /**
     * 导出图片时日志打印图片的EXIF信息
     */
    var logImageExif = false
        /**
         * Readable anywhere but changed only through setLogImageExif.
         */
        private set

    /**
     * 是否开启 UseCase 图片分析能力
     */
    var useCaseImageAnalyzerEnabled = false

    /**
     * 是否开启设备方向检测
     */
    var rotationCheckEnabled = false

    /**
     * 图片处理任务队列的最大值
     */
    var imageProcessMaxTaskSize = 3
        /**
         * Written only by setImageProcessMaxTaskSize, which clamps it to at least 1.
         */
        private set

    /* yuv format device */
    val yuvFormatDevices = mutableSetOf(
            "yok-an10",
            "xq-at52",
            "sov36",
            "pot-al00a",
            "21091116AC",
            "GS21081203"
    )

    /* models set through setForbidden43 */
    val forbidden43Devices = mutableSetOf(
            "pemm00",
            "pemt00",
            "pemt20",
            "pecm30",
            "pdsm00",
            "pdst00",
            "pemm20",
            "pdyt20",
            "phj110",
            "rmx3610",
            "V2162A",
            "PDYM20"
    )
    /* 设备支持 32 位全景图 */
    private val pano32BitDevices = mutableSetOf(
        "V1901A"
    )

    /* torch as camerax flash */
    val torchAsFlashDevices = mutableSetOf(
        "koz-al00"
    )

    override fun enableUseCaseImageAnalyzer(enable: Boolean) {
        Logger2.info(TAG, "enableUseCaseImageAnalyzer $enable")
        useCaseImageAnalyzerEnabled = enable
    }

    override fun enableRotationCheck(enable: Boolean) {
        rotationCheckEnabled = enable
        Logger2.info(TAG, "enableRotationCheck $enable")
    }

    override fun setYuvFormatDevices(
        enable: Boolean
    ) {
        val mode = Build.MODEL
        Logger2.info(TAG, "setYuvFormatDevices: model=$mode, enable=$enable")
        if (enable) {
            // Adds Build.MODEL in its original case; lookups ignore case, so "YOK-AN10" matches
            // the built-in "yok-an10".
            yuvFormatDevices += mode
        } else {
            // Drops every entry equal to the model in any case, built-in entries included.
            yuvFormatDevices.removeAll { it.equals(mode, ignoreCase = true) }
        }
    }

    /** Whether the running device's model is in [models], whatever the letter case. */
    private fun containsIgnoreCase(models: Set<String>): Boolean = models.any { it.equals(mode, ignoreCase = true) }

    /**
     * True when the running model matches any entry, ignoring case.
     */
    fun isYuvFormatDevice() = containsIgnoreCase(yuvFormatDevices)

    override fun setForbidden43(enable: Boolean) {
        val mode = Build.MODEL
        Logger2.info(TAG, "setForbidden43: model=$mode, enable=$enable")
        if (enable) {
            // Same add/remove pattern as the YUV set: raw model added, case-insensitive removal.
            forbidden43Devices += mode
        } else {
            forbidden43Devices.removeAll { it.equals(mode, ignoreCase = true) }
        }
    }

    /* 设置某些型号手机支持全景图 32 位模式输出 */
    override fun setPano32BitMode(enable: Boolean) {
        val mode = Build.MODEL
        Logger2.info(TAG, "setPano32BitMode: model=$mode, enable=$enable")
        if (enable) {
            pano32BitDevices += mode
        } else {
            pano32BitDevices.remove(mode)
        }
    }

    /* 设置某些型号手机在CameraX下使用手电筒作为LED闪光灯 */
    override fun setUseTorchAsFlashInCameraX(enable: Boolean) {
        val mode = Build.MODEL
        Logger2.info(TAG, "setUseTorchAsFlashInCameraX: model=$mode, enable=$enable")
        if (enable) {
            torchAsFlashDevices += mode
        } else {
            // Case-insensitive removal clears both the built-in spelling and any added one.
            torchAsFlashDevices.removeAll { it.equals(mode, ignoreCase = true) }
        }
    }

    fun isForbidden43Device() = containsIgnoreCase(forbidden43Devices)

    fun isPano32BitDevice() = containsIgnoreCase(pano32BitDevices)

    fun isTorchAsFlashDevice() = containsIgnoreCase(torchAsFlashDevices)

    override fun setImageProcessMaxTaskSize(maxSize: Int) {
        Logger2.info(TAG, "setImageProcessMaxTaskSize $maxSize")
        // A limit of 0 or -5 becomes 1; 3 stays 3.
        imageProcessMaxTaskSize = max(maxSize, 1)
    }

    /**
     * native camera sdk 是否开启
     */
    var nativeCameraSdkEnable = -1
        /**
         * Starts at -1 and keeps whatever Int the setter passes, with no range check.
         */
        private set

    override fun setNativeCameraSdkEnable(enable: Int) {
        Logger2.info(TAG, "setNativeCameraSdkEnable: enable=$enable")
        nativeCameraSdkEnable = enable
    }

    override fun setLogImageExif(enable: Boolean) {
        this.logImageExif = enable
    }

    override fun setRecordAudioSource(source: Int) {
        // Not kept on this object; the value lives in AudioRecordFactory, so every recorder it
        // creates is affected.
        AudioRecordFactory.setRecordAudioSource(source)
    }

    override fun enableAdjustGainDB(gainDB: Int) {
        // Forwarded as given, like the audio source, without logging or validation.
        AudioRecordFactory.setAdjustGainDB(gainDB)
    }
}

/** Whether the running device's model is one of [models], whatever the letter case. */
fun isCurrentModelIn(models: Collection<String>): Boolean = models.any { it.equals(CameraConfigImpl.mode, ignoreCase = true) }
