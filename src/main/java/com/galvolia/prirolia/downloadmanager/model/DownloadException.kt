/*
 * Exception carrying a download error's numeric code alongside its message.
 */
package com.galvolia.prirolia.downloadmanager.model

class DownloadException(val code: Int, msg: String) : Exception(msg)
