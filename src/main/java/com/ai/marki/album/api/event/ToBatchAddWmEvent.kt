package com.ai.marki.album.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 跳转到批量加水印页面事件
 */
class ToBatchAddWmEvent : SlyMessage
