package tv.athena.thirdparty.api

/**
 * A third-party account the user can sign in with; [key] names it to the login server.
 */
enum class ThirdPartyProduct(val key: String) {
    NONE("none"),
    WECHAT("wechat"),
    QQ("qq"),
    WEIBO("weibo"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    SNAPCHAT("snapchat"),
    LINE("line"),
    VK("vk"),
    KAKAO("kakao"),
    NAVER("naver"),
    TWITCH("twitch")
}
