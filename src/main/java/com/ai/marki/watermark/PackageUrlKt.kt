/*
 * Derives a package's directory name from its resource URL as the MD5 hash of that URL string.
 */
package com.ai.marki.watermark

import com.dralavo.commonutil.util.Md5Util

/**
 * kt扩展
 */

/** 资源文件名 */
internal fun String.packageFileName() : String {
    return this.packageUrlMd5()
}

/** 资源名转MD5 */
internal fun String.packageUrlMd5() : String {
    return Md5Util.md5(this)
}
