package com.ai.marki.team.flutter.channel

/**
 * Names the three shareable content kinds: text, image and video.
 */
enum class ShareType {
    text,
    image,
    video;
}
