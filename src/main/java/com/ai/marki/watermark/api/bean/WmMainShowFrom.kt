package com.ai.marki.watermark.api.bean

/**
 * 水印主页面的来源 （IMG_EDIT_PAGE_ADD_WM： 图片也编辑页面添加水印入口进入）
 */
object WmMainShowFrom {
    /**
     * Compile-time constant inlined at call sites; changing the value requires recompiling every
     * caller.
     */
    const val IMG_EDIT_PAGE_ADD_WM = 1
}
