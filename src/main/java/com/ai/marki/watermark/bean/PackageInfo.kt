/*
 * Locates a watermark package folder and the theme and language chosen in it; exists() is true
 * only when packageDir is set and present on disk.
 */
package com.ai.marki.watermark.bean

import java.io.File

class PackageInfo(
    val packageId: String,                     // 水印包id
    val packageDir: File?,                     // 水印包下载根路径
    //当前主题文件夹id
    val themeId: String? = null,
    //当前主题目录
    val themeDir: File? = null,
    //当前语言文件夹id
    val language: String? = null
) {

    fun exists(): Boolean {
        return packageDir != null && packageDir.exists()
    }

    override fun toString(): String {
        return packageId
    }
}
