/*
 * Carries the upload info in the data field of the shared REST response.
 */
package com.ai.marki.common.net.upload

import androidx.annotation.Keep

import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
data class AliyunUploadInfoResponse(val data: AliyunUploadInfo) : BasicRestResponse()
