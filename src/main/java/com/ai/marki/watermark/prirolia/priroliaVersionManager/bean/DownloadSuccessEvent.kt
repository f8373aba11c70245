/*
 * Message object that carries a downloaded file together with its render version, URL and
 * description.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.bean

import java.io.File

import tv.athena.core.sly.SlyMessage

data class DownloadSuccessEvent(val renderVersion: Version, val sourceFile: File,val url: String,val des: String):SlyMessage
