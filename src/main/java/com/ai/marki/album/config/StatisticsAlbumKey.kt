package com.ai.marki.album.config

object StatisticsAlbumKey {
    val KEY_ALBUM_VIEW = "40025"

    val KEY_ALBUM_EDIT = "40026"

    val KEY_ALBUM_SHARE = "40027"

    val KEY_ALBUM_DOWNLOAD = "140837"

    val KEY_ALBUM_EXPORT = "140367"

    fun clickShareToTeam() = KEY_ALBUM_SHARE

    fun clickAddWatermark() = KEY_ALBUM_EDIT

    /** The too-long-video tip is counted as an album-view exposure; its key1 names the page. */
    fun videoDurationTooLongEvent() = KEY_ALBUM_VIEW
    /**
     * Each entry is identified by its string code, not its ordinal, so existing codes must stay
     * unchanged.
     */
    enum class VideoDurationTooLongFromPage(val value:String) {
        ALBUM_PREVIEW("1"),
        TEAM_UPLOAD("2"),
        WORK_ORDER_CREATE("3")
    }

    enum class VideoDurationType(val value:String) {
        LESS_THAN_3("1"),
        LESS_THAN_30("2"),
        OVER_30("3")
    }
}
