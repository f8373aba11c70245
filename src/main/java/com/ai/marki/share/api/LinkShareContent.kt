package com.ai.marki.share.api

import android.graphics.Bitmap
import android.net.Uri

/**
 * Link data.
 */
data class LinkShareContent(
    val contentUrl: Uri,
    val bitmap: Bitmap? = null,
    val title: String? = "Marki",
    val text: String? = ""
) : ShareContent
