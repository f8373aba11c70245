package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 *  一键引用AI文案
 */
class InvokeAiCopyWritingPageEvent:SlyMessage {

}
