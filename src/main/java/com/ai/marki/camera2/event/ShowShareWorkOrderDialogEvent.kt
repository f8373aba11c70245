package com.ai.marki.camera2.event

import com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp
import tv.athena.core.sly.SlyMessage

/**
 * 拉起分享工单的Dialog
 */
data class ShowShareWorkOrderDialogEvent(val rsp: GetShareWorkOrderPreviewRsp,val mShareCode:String): SlyMessage {}
