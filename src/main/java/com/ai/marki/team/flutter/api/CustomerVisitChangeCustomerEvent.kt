package com.ai.marki.team.flutter.api

import com.ai.marki.protobuf.CustInfo
import tv.athena.core.sly.SlyMessage

/**
 * 通知flutter（正在被围观者）切换客户
 *
 * @param custInfo 切换客户信息
 * @param teamId 切换后的客户对应的teamid
 * @param from 切换入口来源
 */
class CustomerVisitChangeCustomerEvent(val custInfo: CustInfo, val teamId: Int?, val from: Int?) : SlyMessage
