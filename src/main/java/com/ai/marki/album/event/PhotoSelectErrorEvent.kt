package com.ai.marki.album.event

import tv.athena.core.sly.SlyMessage

/**
 * 选中图片报错
 */
class PhotoSelectErrorEvent(val position: Int) : SlyMessage
