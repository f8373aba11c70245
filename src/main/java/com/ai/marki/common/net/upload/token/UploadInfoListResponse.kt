/*
 * Response whose data list carries UploadInfo entries, extending BasicRestResponse.
 */
package com.ai.marki.common.net.upload.token

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse

@Keep
data class UploadInfoListResponse(
        val data: ArrayList<UploadInfo>
) : BasicRestResponse()
