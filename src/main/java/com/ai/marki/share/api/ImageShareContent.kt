package com.ai.marki.share.api

import java.io.File

/**
 * Image data.
 */
data class ImageShareContent(val imageFile: File) : ShareContent
