package com.ai.marki.venus.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 模型下载事件
 */
data class VenusDownloadModelEvent(val modelName: String, val downloadResult: Boolean) : SlyMessage
