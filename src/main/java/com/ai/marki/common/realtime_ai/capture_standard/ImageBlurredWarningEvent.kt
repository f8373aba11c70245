package com.ai.marki.common.realtime_ai.capture_standard

import tv.athena.core.sly.SlyMessage

/**
 * 模糊检测结果为模糊时发送。
 */
class ImageBlurredWarningEvent : SlyMessage
