/*
 * Lists the non-standard ad placements with their numeric ids. NONSTANDARD_MAIN_ALL is the serial
 * entry, and the other three are single pages.
 */
package com.ai.marki.common.gromore.nonstandard

enum class NonStandardPos(val value: Int) {
    /** 串行 id 3000 */
    NONSTANDARD_MAIN_ALL(3000),

    /** 首页 id 3001 */
    NONSTANDARD_MAIN(3001),

    /** 相册页 id 3002 */
    NONSTANDARD_ALBUM(3002),

    /** 侧边栏 id 3003 */
    NONSTANDARD_CAMERA_MORE(3003);

    companion object {

        /**
         * The when has no else branch, so adding a constant fails to compile until it gets a
         * label.
         */
        fun getLabel(adPosition: NonStandardPos) = when (adPosition) {
            NONSTANDARD_MAIN_ALL -> "串行"
            NONSTANDARD_MAIN -> "首页"
            NONSTANDARD_ALBUM -> "相册页"
            NONSTANDARD_CAMERA_MORE -> "侧边栏"
        }
    }
}
