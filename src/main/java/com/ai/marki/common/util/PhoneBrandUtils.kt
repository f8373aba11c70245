/*
 * Identifies the device maker by searching the lowercased Build.BRAND and Build.MANUFACTURER for
 * brand keywords. Each isX check reads both values fresh and passes them, with its keyword array,
 * to matchesAny. matchesAny does a case-insensitive substring test, and the device matches when
 * either value contains any keyword. Empty or unreadable values become "unknown", which none of
 * the keyword arrays match.
 */
package com.ai.marki.common.util

import android.os.Build
import android.text.TextUtils
import com.dralavo.log.TaggedLog
import java.util.Locale

/**
 * @purpose 手机品牌识别工具类
 */
object PhoneBrandUtils {

    private val HUAWEI_BRANDS = arrayOf<String>(
        "huawei"
    )

    private val HONOR_BRANDS = arrayOf<String>(
        "honor"
    )

    private val XIAOMI_BRANDS = arrayOf<String>(
        "xiaomi"
    )

    private val VIVO_BRANDS = arrayOf<String>(
        "vivo"
    )

    private val OPPO_BRANDS = arrayOf<String>(
        "oppo"
    )

    /**
     * Both keywords count as this brand, so a device reporting either one matches isNubia.
     */
    private val NUBIA_BRANDS = arrayOf<String>(
        "nubia", "redmagic"
    )

    private val SAMSUNG_BRANDS = arrayOf<String>(
        "samsung"
    )

    private val MEIZU_BRANDS = arrayOf<String>(
        "meizu"
    )

    private val LENOVO_BRANDS = arrayOf<String>(
        "lenovo"
    )

    private val ONEPLUS_BRANDS = arrayOf<String>(
        "oneplus"
    )

    private val MOTOROLA_BRANDS = arrayOf<String>(
        "motorola"
    )

    /**
     * Fallback for empty or failing reads. It contains none of the keywords above, so it matches
     * no brand.
     */
    private val UNKNOWN = "unknown"

    //============================================品牌识别===========================================
    /**
     * 检查是否是Honor品牌
     */
    fun isHonor(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            HONOR_BRANDS
        )
    }

    /**
     * 检查是否是华为品牌
     */
    fun isHuawei(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            HUAWEI_BRANDS
        )
    }

    /**
     * 检查是否是联想品牌
     */
    fun isLenovo(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            LENOVO_BRANDS
        )
    }

    /**
     * 检查是否是魅族品牌
     */
    fun isMeizu(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            MEIZU_BRANDS
        )
    }

    /**
     * 检查是否是摩托罗拉品牌
     */
    fun isMotorola(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            MOTOROLA_BRANDS
        )
    }

    /**
     * 检查是否是红魔品牌
     */
    fun isNubia(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            NUBIA_BRANDS
        )
    }

    /**
     * 检查是否是一加品牌
     */
    fun isOneplus(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            ONEPLUS_BRANDS
        )
    }

    /**
     * 检查是否是OPPO品牌
     */
    fun isOppo(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            OPPO_BRANDS
        )
    }

    /**
     * 检查是否是三星品牌
     */
    fun isSamsung(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            SAMSUNG_BRANDS
        )
    }

    /**
     * 检查是否是Vivo品牌
     */
    fun isVivo(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            VIVO_BRANDS
        )
    }

    /**
     * 检查是否是Xiaomi品牌
     */
    fun isXiaomi(): Boolean {
        return matchesAny(
            getBrand(),
            getManufacturer(),
            XIAOMI_BRANDS
        )
    }

    /**
     * Matches on substrings rather than equality. For example, brand "redmagic" with manufacturer
     * "nubia" matches NUBIA_BRANDS, and any value containing "vivo" matches VIVO_BRANDS. An empty
     * keyword array always returns false.
     */
    fun matchesAny(
        brand: String,
        manufacturer: String,
        brands: Array<String>
    ): Boolean {
        for (value in brands) {
            if (brand.contains(
                    value,
                    ignoreCase = true
                )
                || manufacturer.contains(
                    value,
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        return false
    }

    fun getBrand(): String {
        // The return inside let exits getBrand directly with the lowercased value, so UNKNOWN is
        // reached only when the value is empty or null.
        return try {
            Build.BRAND.let {
                if (!TextUtils.isEmpty(it)) {
                    return it.lowercase(Locale.getDefault())
                }
                UNKNOWN
            }
        } catch (e: Throwable) {
            TaggedLog.error(
                "PhoneBrandUtils",
                "getBrand Exception " + e.message
            )
            UNKNOWN
        }
    }

    /**
     * Same lookup as getBrand, but on Build.MANUFACTURER.
     */
    fun getManufacturer(): String {
        return try {
            Build.MANUFACTURER.let {
                if (!TextUtils.isEmpty(it)) {
                    return it.lowercase(Locale.getDefault())
                }
                UNKNOWN
            }
        } catch (e: Throwable) {
            TaggedLog.error(
                "PhoneBrandUtils",
                "getManufacturer Exception " + e.message
            )
            UNKNOWN
        }
    }

}
