/*
 * Enumerates share platforms, each with a distinct string value from "1" to "14".
 */
package com.ai.marki.share.api

/**
 * 分享平台id
 */
enum class ShareTargetId constructor(val value: String) {
    WhatsApp("1"),
    /**
     * Declaration order differs from value order here, so ordinal and value are not
     * interchangeable.
     */
    Line("3"),
    Facebook("2"),
    WeChat("4"),
    WeWork("5"),
    DingDing("6"),
    Other("7"),
    WeChatMoment("8"),
    KuaiShou("9"),
    Douyin("10"),
    WeChatMiniProgram("11"),
    Viber("12"),
    Messenger("13"),
    QQ("14")
    ;
}
