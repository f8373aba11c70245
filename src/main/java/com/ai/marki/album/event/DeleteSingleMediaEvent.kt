package com.ai.marki.album.event

import tv.athena.core.sly.SlyMessage

/**
 * 删除单张照片
 */
class DeleteSingleMediaEvent : SlyMessage
