package com.ai.marki.common.util

/**
 * Result of one NTP server query; optional fields stay null when unset.
 */
internal data class NtpOffset(
  val host: String, // ntp服务器地址
  val ip: String? = null, // ntp服务器ip地址
  val offset: Long? = null, // 网络时间与系统时间的差值(ms)
  val code: Int = 0, // 结果码
  val msg: String = "", // 错误信息
  val cost: Long = -1 // 耗时 (ms)
)
