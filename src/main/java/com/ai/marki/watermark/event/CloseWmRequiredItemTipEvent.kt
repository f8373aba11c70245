package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

// 关闭水印必要项提示的事件
class CloseWmRequiredItemTipEvent : SlyMessage
