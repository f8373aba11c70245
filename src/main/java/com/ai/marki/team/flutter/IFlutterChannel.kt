package com.ai.marki.team.flutter

import io.flutter.plugin.common.BinaryMessenger

/** A native channel of the Flutter team pages: it opens its channels on the engine's messenger it is given. */
interface IFlutterChannel {
    fun setBinaryMessenger(binaryMessenger: BinaryMessenger)
}
