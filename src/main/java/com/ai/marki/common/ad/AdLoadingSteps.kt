package com.ai.marki.common.ad

/**
 * 广告加载步骤
 */
enum class AdLoadingSteps(val value: String) {
    /**
     * 初始化
     */
    INIT("1"),

    /**
     * 加载中
     */
    LOADING("2"),

    /**
     * 渲染
     */
    RENDER("3")
}
