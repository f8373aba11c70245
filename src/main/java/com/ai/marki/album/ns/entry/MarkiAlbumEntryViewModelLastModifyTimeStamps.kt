package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo
import tv.athena.util.common.FileUtils

/**
 * 最后修改时间
 */
internal fun lastModifyTimeStamps(mediaInfo: MediaInfo): Long = FileUtils.getFileLastModified(mediaInfo.path)
