/*
 * Video form of ShareContent, with separate cover and video files.
 */
package com.ai.marki.share.api

import android.net.Uri
import java.io.File

data class VideoShareContent(
    val coverFile: File,
    val videoFile: File,
    val uri: Uri? = null,
    val ignoreStrictMode: Boolean = false
) : ShareContent
