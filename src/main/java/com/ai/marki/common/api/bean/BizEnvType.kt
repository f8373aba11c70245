package com.ai.marki.common.api.bean

/**
 * Each environment carries an integer code: 0 release, 1 test, 2 dev.
 */
enum class BizEnvType(val value: Int) {
    RELEASE(0), // 正式环境
    TEST(1), // 测试环境
    DEV(2); // 开发环境
}
