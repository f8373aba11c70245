package com.ai.marki.album.event

import tv.athena.core.sly.SlyMessage

/**
 * 获取到的相册列表存储到数据库
 */
class MediaListToDatabaseEvent : SlyMessage
