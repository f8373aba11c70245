package com.ai.marki.share.api

import java.io.File

/**
 * File data.
 */
data class FileShareContent(val file: File) : ShareContent
