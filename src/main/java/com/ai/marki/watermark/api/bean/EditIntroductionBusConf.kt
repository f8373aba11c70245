/*
 * Gson-mapped configuration with an optional icon and title, two optional jump links, an optional
 * introduction type and a boolean jump flag.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson then keeps
 * defaults such as jumpLinkWithWatermarkId = true for keys missing from the JSON.
 */
@Keep
data class EditIntroductionBusConf(
    val icon: String? = null,
    val title: String? = null,
    @SerializedName("jump_link_with_watermark_id")
    val jumpLinkWithWatermarkId: Boolean = true,
    @SerializedName("jump_link_to_login_user")
    val jumpLinkToLoginUser: String? = null,
    @SerializedName("jump_link_to_no_login_user")
    val jumpLinkToNoLoginUser: String? = null,
    @SerializedName("introduction_type")
    val introductionType: Int? = null
)
