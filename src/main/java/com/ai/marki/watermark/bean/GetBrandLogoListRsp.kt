/*
 * A response whose data is a list of brand logo beans, with an empty list by default instead of
 * null.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.common.api.bean.BasicRestResponse

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class GetBrandLogoListRsp: BasicRestResponse() {
    var data: List<BrandLogoInfoBean> = listOf()
}
