/*
 * Describes one camera effect package as a data record and defines the effects built into the app.
 * Each instance carries an id, display name, thumbnail, md5 and classify id. Its file locations
 * are looked up through CameraEffects on every read, and its kind is told by comparing its md5 or
 * id. The companion builds every built-in effect and both classify ids lazily, once per process,
 * and exposes them again under alias getters.
 */
package com.ai.marki.camera2.biz.config

import androidx.annotation.Keep
import com.ai.marki.camera2.R
import com.ai.marki.common.app.isTestBizEnv
import java.io.File
import tv.athena.util.RuntimeInfo

/**
 * 一个特效
 *
 * 下面几个特效是 App 自身包含的
 * @see NONE_FILTER  空特效
 * @see NONE_BEAUTY  关闭美颜
 * @see DEFAULT      内置滤镜
 * @see LOGO         应用 logo
 * @see RECORD       计时器
 * @see SHARP        美颜，锐化
 */
@Keep
data class CameraEffect(
        val id: String,                 // 特效 ID
        val name: String,
        val thumb: String,
        val md5: String,                // 特效 md5
        val classifyID: Int = 0,        // 所属大类别 id
        val packageUrl: String = "",
        var isDownloaded: Boolean = true
) {

    /**
     * Not cached: each read calls CameraEffects.getPackageFile with this effect, so the result,
     * null included, follows whatever that lookup returns at the time.
     */
    val effectConfigFile: File?
        get() = CameraEffects.getPackageFile(this)

    val effectFile: File?
        get() = CameraEffects.getEffectDir(this)

    /**
     * Matches on id alone and ignores md5 and classify, so any effect built with this id counts,
     * including a copy made with other fields changed.
     */
    val isDeepBeauty: Boolean
        get() = this.id == "30231"

    /**
     * True for DEFAULT and for any other effect whose md5 equals DEFAULT_MD5, whatever its id or
     * name.
     */
    val isDefault: Boolean
        get() = md5 == DEFAULT_MD5

    /**
     * NONE_FILTER and NONE_BEAUTY both pass NONE_MD5, so both report true here even though their
     * ids and classify ids differ.
     */
    val isNone: Boolean
        get() = md5 == NONE_MD5

    companion object {
        const val DEFAULT_MD5 = "c86cf1ede67ebb4fd5c91d025a4a8b25"
        const val NONE_MD5 = ""

        /**
         * Production classify ids; the ID_TEST_ pair is chosen instead when RuntimeInfo reports
         * the test business environment.
         */
        private const val ID_CLASSIFY_FILTER = 557
        private const val ID_CLASSIFY_BEAUTY = 616
        private const val ID_TEST_CLASSIFY_FILTER = 336
        private const val ID_TEST_CLASSIFY_BEAUTY = 398

        /**
         * Evaluated on first access and then fixed, so a later change of environment in the same
         * process does not switch the id, and effects already built keep the old value.
         */
        val CLASSIFY_ID_FILTER by lazy {
            if (RuntimeInfo.isTestBizEnv()) ID_TEST_CLASSIFY_FILTER else ID_CLASSIFY_FILTER
        }
        val CLASSIFY_ID_BEAUTY by lazy {
            if (RuntimeInfo.isTestBizEnv()) ID_TEST_CLASSIFY_BEAUTY else ID_CLASSIFY_BEAUTY
        }

        // The names the callers use for the effects and classify ids below.
        val classifyIdFilter get() = CLASSIFY_ID_FILTER
        val classifyIdBeauty get() = CLASSIFY_ID_BEAUTY
        /**
         * Each alias returns the same lazily built instance, so the first read through an alias is
         * what constructs the effect.
         */
        val noneFilterEffect get() = NONE_FILTER
        val noneBeautyEffect get() = NONE_BEAUTY
        val defaultEffect get() = DEFAULT
        val logoEffect get() = LOGO
        val recordEffect get() = RECORD
        val sharpEffect get() = SHARP
        val qrCodeDetectEffect get() = QR_CODE_DETECT
        val dualCaptureTipEffect get() = DUAL_CAPTURE_TIP
        val nightModeEffect get() = NIGHT_MODE_EFFECT
        val autoBrightnessEffect get() = AUTO_BRIGHTNESS_EFFECT
        val nightModeNewEffect get() = NIGHT_MODE_NEW_EFFECT
        val newAutoBrightnessEffect get() = AUTO_BRIGHTNESS_NEW_EFFECT
        val watermarkEffect get() = WATERMARK

        /**
         * 不使用任何滤镜
         */
        val NONE_FILTER by lazy {
            // The name is read from resources on first access, so the app context must be
            // available by then, and a later locale change does not update it.
            CameraEffect(
                    "-1",
                    RuntimeInfo.getAppContext().getString(R.string.camera2_effect_none),
                    "https://assets.example/global/ue96UR.png",
                    NONE_MD5,
                    CLASSIFY_ID_FILTER
            )
        }

        /**
         * 不使用任何美颜
         */
        val NONE_BEAUTY by lazy {
            // Shares the name, thumbnail and NONE_MD5 with NONE_FILTER; only the id and classify
            // id tell the two apart.
            CameraEffect(
                    "-2",
                    RuntimeInfo.getAppContext().getString(R.string.camera2_effect_none),
                    "https://assets.example/global/ue96UR.png",
                    NONE_MD5,
                    CLASSIFY_ID_BEAUTY
            )
        }

        /**
         * 内置滤镜的默认实现
         */
        val DEFAULT by lazy {
            CameraEffect(
                    "1",
                    RuntimeInfo.getAppContext().getString(R.string.default_filter),
                    "https://assets.example/global/6c9bc3b6-2359-40fb-bddb-e1377f3a131d_thumb.png",
                    DEFAULT_MD5,
                    CLASSIFY_ID_FILTER
            )
        }

        /**
         * 水印贴纸
         */
        val LOGO by lazy {
            // Passes only id, name, thumb and md5, so classifyID, packageUrl and isDownloaded take
            // the constructor defaults; the effects below follow the same pattern.
            CameraEffect(
                    "2",
                    "appLogo",
                    "",
                    "app_logo"
            )
        }

        /*
         * 计时器
         */
        val RECORD by lazy {
            CameraEffect(
                    "3",
                    "record",
                    "",
                    "record"
            )
        }

        /**
         * 锐化
         */
        val SHARP by lazy {
            CameraEffect(
                    "4",
                    "sharp",
                    "",
                    "sharp"
            )
        }

        /**
         * 二维码识别
         */
        val QR_CODE_DETECT by lazy {
            CameraEffect(
                    "5",
                    "qrcode_detect",
                    "",
                    "qrcode_effect_20250603_2"
            )
        }

        /*
         * 拍摄模式引导
         */
        val DUAL_CAPTURE_TIP by lazy {
            CameraEffect(
                    "6",
                    "dual_capture_tip",
                    "",
                    "marki_cam_tip_0222"
            )
        }

        /**
         * 夜间特效
         */
        val NIGHT_MODE_EFFECT by lazy {
            CameraEffect(
                    "7",
                    "night_mode_effect",
                    "",
                    "night_mode_effect_331"
            )
        }

        /**
         * 曝光特效
         */
        val AUTO_BRIGHTNESS_EFFECT by lazy {
            CameraEffect(
                    "8",
                    "auto_brightness_effect",
                    "",
                    "auto_brightness_effect_0506"
            )
        }

        /**
         * 夜间特效（新）
         */
        val NIGHT_MODE_NEW_EFFECT by lazy {
            CameraEffect(
                "9",
                "night_mode_new_effect",
                "",
                "night_mode_new_effect_318"
            )
        }

        /**
         * 视频水印: the recorded video's watermark filter, a package like the logo's.
         */
        val WATERMARK by lazy {
            CameraEffect(
                "11",
                "watermark",
                "",
                "watermark"
            )
        }

        /**
         * 曝光特效（新）: no package for it ships in the assets, so it applies only once downloaded.
         */
        val AUTO_BRIGHTNESS_NEW_EFFECT by lazy {
            // Declared after WATERMARK but uses id 10. Declaration order has no effect, because
            // each value is built independently on first access.
            CameraEffect(
                "10",
                "auto_brightness_new_effect",
                "",
                "auto_brightness_new_effect"
            )
        }
    }
}
