package com.ai.marki.album.api.bean

import tv.athena.core.sly.SlyMessage

/**
 * 刷新回收站照片事件
 */
class RefreshRecoverMediaEvent : SlyMessage
