package com.ai.marki.team.flutter.channel

import com.dralavo.log.TaggedLog

/**
 * 打印flutter侧的日志
 *
 * @param content flutter侧传来的日志
 */
fun logFlutterContent(content: String) {
    // The "[F]" tag marks lines that came from the Flutter side.
    TaggedLog.info("[F]", content)
}
