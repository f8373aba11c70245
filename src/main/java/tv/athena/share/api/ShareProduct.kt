package tv.athena.share.api

/**
 * Where a share goes; [getKey] names it in statistics.
 */
enum class ShareProduct(private val key: String) {
    APP("app"),
    SYSTEM("system"),
    COPY("copy"),
    QQ("qq"),
    QZONE("qzone"),
    WEIBO("weibo"),
    WECHAT_FRIENDS("wechat_friends"),
    WECHAT_MOMENTS("wechat_moments"),
    WECHAT_FAVORITE("wechat_favorite"),
    DINGDING("dingding"),
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    SNAPCHAT("snapchat"),
    INSTAGRAM("instagram"),
    VK("vk"),
    MESSENGER("messenger"),
    REDDIT("reddit"),
    LINE("line"),
    WHATSAPP("whatsapp");

    /** The product's name in statistics. */
    fun getKey(): String = key
}
