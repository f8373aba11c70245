/*
 * Locates a watermark package's directory with an optional theme and language; exists() needs a
 * non-null directory that is present on disk.
 */
package com.ai.marki.watermark.api.bean

import java.io.File

class PackageInfo(
    val packageId: String,
    val packageDir: File?,
    val themeId: String? = null,
    val themeDir: File? = null,
    val language: String? = null
) {

    fun exists(): Boolean {
        return packageDir != null && packageDir.exists()
    }

    override fun toString(): String {
        return packageId
    }
}
