package com.ai.marki.camera2.start

/**
 * 启动协议类型
 */
enum class ProtocolType {
    /**
     * 隐私协议
     */
    PrivacyPolicy,
    /**
     * 用户服务协议
     */
    UserAgreement,
    /**
     * 隐私政策概要
     */
    PrivacyPolicySummary,
    /**
     * 个人信息收集清单
     */
    PersonalInformationCollectionChecklist,
    /**
     * 设备权限列表
     */
    DevicePermissionList,
    /**
     * 第三方信息共享清单
     */
    ThirdPartyInformationSharingList,
    /**
     * 基础功能模式说明
     */
    BasicFeatureModeIntroduction,
}
