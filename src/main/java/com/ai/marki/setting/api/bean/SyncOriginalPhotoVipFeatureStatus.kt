/*
 * Three states of the original-photo sync VIP feature, including NULL for no data.
 */
package com.ai.marki.setting.api.bean

enum class SyncOriginalPhotoVipFeatureStatus {
    /**
     * 无数据或者加载错误
     */
    NULL,
    /**
     * 无个人VIP或团队vip
     */
    UNRELATED_VIP,
    /**
     * 具有个人vip或团队vip
     */
    VIP,

}
