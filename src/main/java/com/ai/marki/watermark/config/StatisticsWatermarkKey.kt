package com.ai.marki.watermark.config

/**
 * Each constant carries its code in value, and codes like "1" repeat across these enums, so a code
 * means something only together with its enum type. Renaming a constant keeps its code.
 */
object StatisticsWatermarkKey {
    /**
     * 兑换水印的类型
     */
    enum class WatermarkUnlockType(val value: String) {
        SHARE("1"), //分享
        COMMENT("2"), //评论
        OTHER("3"), //其他
    }

    /**
     * 兑换水印的结果
     */
    enum class WatermarkUnlockResult(val value: String) {
        SUCCESS("1"), //成功
        FAIL("2"), //失败
    }

    /**
     * 兑换水印的分享渠道
     */
    enum class WatermarkUnlockShareChannel(val value: String) {
        WECHAT("1"), //微信
        QQ("2"), //QQ
        WEWORK("3"), //企业微信
        DINGDING("4"), //钉钉
        OTHER("5"), //其他渠道
    }

    /**
     * 团队同步水印弹框类型
     */
    enum class TeamSyncWatermarkDialogType(val value: String) {
        CONFIRM("1"), //确认
        ADD("2"), //新增
    }

    enum class TeamWatermarkSettingFromType(val value: String) {
        WATERMARK_PANEL("1"), //水印面板
        TEAM_MANAGEMENT("2"), //团队管理
    }

    /**
     * 团队同步水印的类型
     */
    enum class TeamSyncWatermarkType(val value: String) {
        ANY("1"), //任意成员
        TEAM("2"), //团队成员
    }
}
