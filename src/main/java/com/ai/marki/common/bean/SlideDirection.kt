/*
 * Lists the four slide directions, with NONE meaning no slide.
 */
package com.ai.marki.common.bean

enum class SlideDirection {
    NONE,
    DOWN,
    UP,
    LEFT,
    RIGHT
}
