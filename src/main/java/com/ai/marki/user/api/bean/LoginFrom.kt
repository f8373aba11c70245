package com.ai.marki.user.api.bean

enum class LoginFrom(val value:Int){
    TEAM_BUTTON(1),
    PREVIEW_TEAM(2),
    EDIT_PHOTO_SHARE(3),
    TEAM_WATERMARK_LOGIN(4),
    TEAM_WATERMARK_ADD(5),
    LOCATION_BUTTON(6),
    CREATE_TEAM_GUIDE(7),
    UPLOAD_MUSIC(8),
    CLIPBOARD(9),
    VIDEO_EDIT(10),
    NO_CLOUD_SYNC_PHOTO(11),
    ADD_FREE_WATERMARK(12),
    PUZZLE_PUBLISH_MOMENT(13),
    PLUGIN_CENTER_WATERMARK(14),
    PLUGIN_CENTER_TEAM_MANAGER(15),
    RECOMMEND_FRIENDS(16),
    MINI_PROGRAMS(17),
    USER_GUIDE(18),
    TOKEN_AUTH_FAIL(19),
    FROM_VIP(20),
    EDIT_IMG(21),
    WORK_ORDER(22),
    WORKBENCH(30),
    WATERMARK_LIST_INTRODUCE(31),
    WATERMARK_EDIT_INTRODUCE(32),
    WORK_VIDEO_ALBUM(33),
    ALBUM(34),
    INTERCOM(35),
    MAIN_MENU_PERSONAL(36),
    SETTING_PHOTO_SYNC(37),
    SUBMIT_WORK_ORDER(38),
    SHARE_WORK_ORDER(39),
    OTHER(99);// 其他

    /**
     * Maps an Int code back to a LoginFrom.
     */
    companion object {
        /**
         * Codes without a branch return OTHER. This covers 23 to 29, 36 to 39, 99 and anything out
         * of range. For example, toLoginFrom(37) yields OTHER, not SETTING_PHOTO_SYNC.
         */
        fun toLoginFrom(from: Int): LoginFrom {
            return when (from) {
                1 -> TEAM_BUTTON
                2 -> PREVIEW_TEAM
                3 -> EDIT_PHOTO_SHARE
                4 -> TEAM_WATERMARK_LOGIN
                5 -> TEAM_WATERMARK_ADD
                6 -> LOCATION_BUTTON
                7 -> CREATE_TEAM_GUIDE
                8 -> UPLOAD_MUSIC
                9 -> CLIPBOARD
                10 -> VIDEO_EDIT
                11 -> NO_CLOUD_SYNC_PHOTO
                12 -> ADD_FREE_WATERMARK
                13 -> PUZZLE_PUBLISH_MOMENT
                /**插件中心水印 */
                14 -> PLUGIN_CENTER_WATERMARK
                /**插件中心团队管理 */
                15 -> PLUGIN_CENTER_TEAM_MANAGER
                /**推荐好友 */
                16 -> RECOMMEND_FRIENDS
                /**小程序调用 */
                17 -> MINI_PROGRAMS
                18 -> USER_GUIDE
                19 -> TOKEN_AUTH_FAIL
                20 -> FROM_VIP
                21 -> EDIT_IMG
                22 -> WORK_ORDER
                // Codes 23 to 29 have no entry and fall through to else.
                30 -> WORKBENCH
                31 -> WATERMARK_LIST_INTRODUCE
                32 -> WATERMARK_EDIT_INTRODUCE
                33 -> WORK_VIDEO_ALBUM
                34 -> ALBUM
                35 -> INTERCOM
                else -> OTHER
            }
        }
    }
}
