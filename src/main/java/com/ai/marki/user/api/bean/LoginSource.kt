/*
 * Each entry carries an integer code, and the companion gives a reverse lookup from code to entry.
 */
package com.ai.marki.user.api.bean

//登录点击来源
enum class LoginSource(val value: Int){
    MAIN_PAGE_CREATE_TEAM_TIPS(1),
    MAIN_PAGE_CREATE_TEAM_DIALOG(2),
    CONFIRM_PAGE_CREATE_TEAM_DIALOG(3),
    TEAM_BUTTON(4),
    SLIDE_PAGE(5),
    WATERMARK_PAGE(6),
    OTHER(7);//其他

    companion object {
        /**
         * Codes 1 to 7 map to their entries, and any other value, such as 0 or 8, yields OTHER, so
         * lookup never fails.
         */
        fun toLoginSource(source: Int): LoginSource {
            return when (source) {
                1 -> MAIN_PAGE_CREATE_TEAM_TIPS
                2 -> MAIN_PAGE_CREATE_TEAM_DIALOG
                3 -> CONFIRM_PAGE_CREATE_TEAM_DIALOG
                4 -> TEAM_BUTTON
                5 -> SLIDE_PAGE
                6 -> WATERMARK_PAGE
                7 -> OTHER
                else -> OTHER
            }
        }
    }
}
