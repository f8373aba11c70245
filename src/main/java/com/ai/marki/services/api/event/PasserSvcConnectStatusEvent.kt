package com.ai.marki.services.api.event

import com.galvolia.passer.service.model.PasserSvcConnectStatus
import tv.athena.core.sly.SlyMessage

/**
 * passer服务连接状态监听
 * @param status 连接状态
 */
class PasserSvcConnectStatusEvent(val status: PasserSvcConnectStatus) : SlyMessage
