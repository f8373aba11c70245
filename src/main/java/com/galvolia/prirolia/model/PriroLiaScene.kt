/*
 * Integer codes for the scenes the library runs in, from taking a photo through picking and
 * editing watermarks to exporting and editing a logo.
 */
package com.galvolia.prirolia.model

enum class PriroLiaScene(val value: Int) {
    /**
     * 拍照
     */
    CAMERA(0),

    /**
     * 选取新水印
     */
    WATERMARK_SELECT(1),

    /**
     * 编辑水印参数
     */
    WATERMARK_EDIT(2),

    /**
     * 对单图编辑
     */
    EDIT_PICTURE(3),

    /**
     * AI工具后编辑
     */
    AI_AFTER_HANDLER(4),

    /**
     * 分享海报
     */
    EXPORT_SHARE_PICTURE(5),

    /**
     * 导出封面
     */
    EXPORT_COVER(6),

    /**
     * logo 水印编辑
     */
    BRAND_LOGO(7);

    companion object {
        /**
         * Entries are scanned in declaration order and an unmatched code falls back to CAMERA, so
         * fromValue(7) gives BRAND_LOGO and fromValue(8) gives CAMERA.
         */
        fun fromValue(value: Int): PriroLiaScene {
            for (scene in values()) {
                if (scene.value == value) {
                    return scene
                }
            }
            return CAMERA
        }
    }
}
