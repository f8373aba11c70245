/*
 * SlyMessage wrapping one protobuf LaunchRsp so subscribers can read it.
 */
package com.ai.marki.common.event

import com.ai.marki.protobuf.LaunchRsp
import tv.athena.core.sly.SlyMessage

class DoLaunchResultEvent(
    val rsp : LaunchRsp
) : SlyMessage
