/*
 * Enumerates click sources with stable integer codes and maps a code back to its constant.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

/**
 * 点击来源
 */
enum class ClickFrom(val value: Int) {
    FROM_HOME_PREVIEW_PAGE(0), // 首页预览页
    FROM_HOME_AFTER_CAPTURE(1), // 首页拍照后
    FROM_TASK_PREVIEW_PAGE(2), // 任务预览
    FROM_WATERMARK_SELECT(3), // 水印模板筛选
    FROM_WATERMARK_SEARCH(4), // 水印模板搜索
    FROM_WATERMARK_IMAGE_EDIT(5), // 编辑图水印
    FROM_WATERMARK_VIDEO_EDIT(6), // 编辑视频水印
    FROM_WATERMARK_MOMENT_EDIT(7), // 动态水印效果页
    FROM_AI_RESULT_PAGE(8); // AI出图结果页

    companion object {
        fun fromValue(value: Int?): ClickFrom? {
            if (value == null) {
                return null
            }

            // Linear search; fromValue(3) gives FROM_WATERMARK_SELECT, and an unmatched code such
            // as 9 gives null.
            return values().firstOrNull { it.value == value }
        }
    }

    // 自定义 toString 方法
    override fun toString(): String {
        // For example, ClickFrom(value: 2, name: FROM_TASK_PREVIEW_PAGE).
        return "ClickFrom(value: $value, name: $name)"
    }
}
