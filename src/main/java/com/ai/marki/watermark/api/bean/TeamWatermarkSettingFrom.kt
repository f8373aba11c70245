package com.ai.marki.watermark.api.bean

/**
 * team watermark setting from
 */
enum class TeamWatermarkSettingFrom {
    /**
     * default from
     */
    UNKNOWN,

    /**
     * 水印管理弹窗
     */
    WATERMARK_PANEL,

    /**
     * 团队管理入口
     */
    TEAM_MANAGEMENT,

    /**
     * 选择团队页面
     */
    CHOOSE_TEAM;
}
