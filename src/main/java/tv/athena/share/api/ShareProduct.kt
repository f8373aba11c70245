package tv.athena.share.api

/**
 * Where a share goes.
 */
enum class ShareProduct {
    APP,
    SYSTEM,
    COPY,
    QQ,
    QZONE,
    WEIBO,
    WECHAT_FRIENDS,
    WECHAT_MOMENTS,
    WECHAT_FAVORITE,
    DINGDING,
    FACEBOOK,
    TWITTER,
    SNAPCHAT,
    INSTAGRAM,
    VK,
    MESSENGER,
    REDDIT,
    LINE,
    WHATSAPP
}
