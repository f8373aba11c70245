package com.ai.marki.common.net

import okhttp3.Protocol

/**
 * 单次 HTTP 请求的指标
 */
class RequestMetrics {
    // 域名解析耗时
    var dnsDuration: Int = 0
    // 连接耗时
    var connectDuration: Int = 0
    // 请求时间
    var requestDuration: Int = 0
    // 请求回包时间
    var responseDuration: Int = 0
    // 发送字节数
    var requestBytes: Long = 0
    // 回包字节
    var responseBytes: Long = 0
    // 该次请求从开始到结束耗时
    var totalDuration: Long = 0
    // 从创建到使用连接耗时
    var acquireTime: Int = 0
    // 返回 code，没有返回则为 0
    var responseCode: Int = 0
    // 异常
    var exception: Exception? = null
    // 重试次数
    var retryCount: Int = 0
    // 发起请求的 url
    var requestUrl: String = ""
    var domain: String = ""
    /**
     * Set from MetricsReportHelper.classifyError with the call's IOException, which is null when
     * the call succeeds.
     */
    var errorCode: String = ""
    var payload: String = ""
    // 连接的服务器地址
    var path: String = ""
    // 域名
    var host: String = ""
    // scheme://host
    var scheme: String = ""
    // service and function
    var servantFunc: String = ""
    // 协议名
    var protocol: Protocol? = null
    // 响应头 Age
    var age: String = ""
    // 资源类型
    var contentType: String = ""
    /**
     * The listener writes the connected server address into path, not this field.
     */
    var ip: String = ""
}
