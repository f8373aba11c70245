package com.ai.marki.album.event

import tv.athena.core.sly.SlyMessage

/**
 * 照片删除
 */
class PhotoDeleteEvent : SlyMessage
