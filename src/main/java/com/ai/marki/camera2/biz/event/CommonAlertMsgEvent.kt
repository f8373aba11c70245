/*
 * A SlyMessage that carries one AlertMsg to the subscribers that receive it.
 */
package com.ai.marki.camera2.biz.event

import com.ai.marki.protobuf.AlertMsg
import tv.athena.core.sly.SlyMessage

class CommonAlertMsgEvent(val msg: AlertMsg) : SlyMessage
