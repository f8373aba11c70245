/*
 * Holds a three-part version number built from integers or from a dotted string, orders versions
 * field by field and prints them back in dotted form.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.bean

import androidx.annotation.Keep

import com.dralavo.log.TaggedLog

@Keep
class Version : Comparable<Version> {
    /**
     * 主版本号
     */
    val mainVersion: Int
    /**
     * 小版本号
     */
    val minorVersion: Int
    /**
     * 补丁版本号
     */
    val patchVersion: Int

    constructor(mainVersion: Int, minorVersion: Int, patchVersion: Int) {
        this.mainVersion = mainVersion
        this.minorVersion = minorVersion
        this.patchVersion = patchVersion
    }

    /**
     * Checks main, then minor, then patch, and returns -1 or 1 at the first field that differs;
     * for example, 1.2.9 against 1.3.0 ties on main and returns -1 at minor.
     */
    override fun compareTo(other: Version): Int {
        if (this.mainVersion < other.mainVersion) {
            return -1
        } else if (this.mainVersion > other.mainVersion) {
            return 1
        }

        if (this.minorVersion < other.minorVersion) {
            return -1
        } else if (this.minorVersion > other.minorVersion) {
            return 1
        }

        if (this.patchVersion < other.patchVersion) {
            return -1
        } else if (this.patchVersion > other.patchVersion) {
            return 1
        }

        return 0
    }

    /**
     * Input that does not split into exactly three integer parts gives 0.0.0 instead of throwing.
     */
    constructor(version: String) {
        val versionList = version.split(".")
        var main = 0
        var minor = 0
        var patch = 0

        if (versionList.size == 3) {
            try {
                main = versionList[0].toInt()
                minor = versionList[1].toInt()
                patch = versionList[2].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.error("Version failure.", e, "解析失败")
                // All three are reset because parts read before the failing one were already
                // assigned; "1.2.x" would otherwise keep 1 and 2.
                main = 0
                minor = 0
                patch = 0
            }
        } else {
            // For example, "1.2" splits into two parts, so it is logged and becomes 0.0.0.
            TaggedLog.warn("Version", "Version size is invalid.[" + versionList.size + ", " + version + "]")
            main = 0
            minor = 0
            patch = 0
        }

        this.mainVersion = main
        this.minorVersion = minor
        this.patchVersion = patch
    }

    /**
     * A well-formed string such as "1.2.3" prints back unchanged.
     */
    override fun toString(): String {
        return "$mainVersion.$minorVersion.$patchVersion"
    }
}
