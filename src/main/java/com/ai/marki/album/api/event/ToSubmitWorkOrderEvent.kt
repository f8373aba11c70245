package com.ai.marki.album.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 跳转到提交工单页面事件
 */
class ToSubmitWorkOrderEvent : SlyMessage
