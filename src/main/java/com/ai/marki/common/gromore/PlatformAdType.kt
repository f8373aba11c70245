package com.ai.marki.common.gromore

/**
 * Ad platform names that AdLoaderFactory compares against its platform string.
 */
enum class PlatformAdType {
    Gromore,

    /**
     * 塔库
     */
    Taku,

    /**
     * 自定义
     */
    Local
}
