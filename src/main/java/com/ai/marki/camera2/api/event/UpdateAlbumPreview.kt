package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 相册插入新照片事件
 */
class UpdateAlbumPreview(val isVideo: Boolean) : SlyMessage
