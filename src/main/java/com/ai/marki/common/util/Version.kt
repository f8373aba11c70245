/*
 * Holds a three-part numeric version and orders versions part by part. The string constructor
 * accepts exactly three dot-separated integers; any other count or any non-numeric part yields
 * 0.0.0. isZero detects that value, and toString writes the dotted form back.
 */
package com.ai.marki.common.util

import androidx.annotation.Keep
import com.dralavo.log.TaggedLog

/**
 * APP版本解析类
 */
@Keep
class Version : Comparable<Version> {

    /** 主版本号 */
    val mainVersion: Int
    /** 小版本号 */
    val minorVersion: Int
    /** 补丁版本号 */
    val patchVersion: Int

    constructor(mainVersion: Int, minorVersion: Int, patchVersion: Int) {
        this.mainVersion = mainVersion
        this.minorVersion = minorVersion
        this.patchVersion = patchVersion
    }

    constructor(version: String) {
        val parts = version.split(".")
        if (parts.size == 3) {
            var main = 0
            var minor = 0
            var patch = 0
            // A single bad part zeroes all three, e.g. "1.x.3" becomes 0.0.0, not 1.0.3.
            try {
                main = parts[0].toInt()
                minor = parts[1].toInt()
                patch = parts[2].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.error("Version failure.", e, "解析失败")
                main = 0
                minor = 0
                patch = 0
            }
            mainVersion = main
            minorVersion = minor
            patchVersion = patch
        } else {
            TaggedLog.error("Version", "Version size is invalid.[${parts.size}, $version]")
            mainVersion = 0
            minorVersion = 0
            patchVersion = 0
        }
    }

    /**
     * 版本判定的比较操作
     *
     * @return <0 低 >0 高 0 相同
     */
    override fun compareTo(other: Version): Int {
        // Later parts count only when earlier ones are equal, and comparison is numeric: 1.10.0
        // ranks above 1.9.5 because 10 > 9.
        return when {
            mainVersion < other.mainVersion -> -1
            mainVersion > other.mainVersion -> 1
            minorVersion < other.minorVersion -> -1
            minorVersion > other.minorVersion -> 1
            patchVersion < other.patchVersion -> -1
            patchVersion > other.patchVersion -> 1
            else -> 0
        }
    }

    /**
     * Also true for a literal "0.0.0", so that input cannot be told apart from a parse failure.
     */
    val isZero: Boolean get() = mainVersion == 0 && minorVersion == 0 && patchVersion == 0

    override fun toString(): String = "$mainVersion.$minorVersion.$patchVersion"

    companion object
}
