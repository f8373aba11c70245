package com.ai.marki.common.util

/**
 * 检测结果
 * allCostTime 总耗时 ms
 */
internal data class NtpReportRequest(
  val localTime: Long,
  val networkTime: Long,
  val host: String, // ntp服务器地址
  val options: List<NtpTimeInfo>,
  val allCostTime: Long)
