package com.ai.marki.common.bean

import androidx.annotation.Keep

/**
 * MarkiApp的远程配置
 */
@Keep
data class MarkiCommonConfig(
    var isAiSearchAlbumShow: Int? = null,// 是否展示ai对图相册的开关
    var personVipTextFromMenu: String? = null,// 个人中心页从菜单跳转购买会员时展示的文案
    var advertisingTextFromMenu: String? = null,// 个人中心页从菜单跳转购买广告时展示的文案
    var saveOriginalPhotoThenVip: Int = 0,// 保存原图会员付费控制
) {
    // 是否属于保存原图vip付费功能
    val isSaveOriginalPhotoVipFeature
        get() =
            saveOriginalPhotoThenVip == 1
}
