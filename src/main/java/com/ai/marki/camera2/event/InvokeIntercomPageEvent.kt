package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 *  唤起对讲
 */
class InvokeIntercomPageEvent:SlyMessage {

}
