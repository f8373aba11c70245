package com.ai.marki.camera2.api.event

import com.ai.marki.protobuf.Popup
import tv.athena.core.sly.SlyMessage

/**
 * 运营位下发
 * @param popup 运营位
 * */
class OperationPopupShowEvent(val popup: Popup) : SlyMessage
