/*
 * Four flash modes, with an empty companion object that extensions can attach to.
 */
package com.galvolia.camera

enum class FlashMode {
    Off,

    On,

    Auto,

    Torch;

    companion object
}
