package com.ai.marki.common.net

import com.ai.marki.common.api.bean.BasicRestResponse

/**
 * 响应无效的错误，携带原始的响应回包
 */
internal class InvalidResponseException(val response: BasicRestResponse) : Exception()
