/*
 * Defines a source-only annotation whose companion holds the integer codes for the screens a push
 * message can jump to. The codes run from 1 to 14, with no 10, plus 99 for any other type. Because
 * of SOURCE retention the annotation is not kept in compiled classes, but the constants are still
 * compile-time values.
 */
package com.ai.marki.push.api

/**
 * desc: 消息跳转类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PushRouter {
    /**
     * Callers read these as plain Int constants, such as PushRouter.TEAM_MAIN, so any code or
     * switch that compares them depends on the exact numbers.
     */
    companion object{
        /**
         * 首页
         */
        const val HOME = 1
        /**
         * 工作台主页
         */
        const val TEAM_MAIN = 2
        /**
         * 定位
         */
        const val CAMERA_MAIN = 3
        /**
         * 团队消息列表
         */
        const val TEAM_MSG = 4

        /**
         * 团队详情
         */
        const val TEAM_DETAIL = 5
        /**
         * 新团队公告
         */
        const val NEW_ANNOUNCEMENT = 6

        /**
         * 接单
         */
        const val TEAM_WORKORDER = 7
        /**
         * 定位页（setting）
         */
        const val CAMERA_SETTING = 8
        /**
         * 打卡任务（不同后台）
         */
        const val MAIN_USE_BACKEND = 9
        /**
         * 新打卡（云天气）
         */
        const val TEAM_CLOUD = 11
        /**
         * 新打卡(Cloud天气)
         */
        const val CAMERA_WEATHER = 12
        /**
         * 回收站页面
         */
        const val WORK_VIDEO_ALBUM = 13
        /**
         * 拼图模板装修页面
         */
        const val PUZZLE_PAGE = 14

        /**
         * OTHER: 其他类型
         */
        const val OTHER = 99
    }
}
