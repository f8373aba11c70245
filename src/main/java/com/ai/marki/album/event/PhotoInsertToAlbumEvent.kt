package com.ai.marki.album.event

import tv.athena.core.sly.SlyMessage

/**
 * 图片新增到相册
 */
class PhotoInsertToAlbumEvent : SlyMessage
