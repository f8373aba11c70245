// A stand-in for flutter_image_compress's FormatHandler (com.fluttercandies.flutter_image_compress, not served): a compressor for one output format, keyed by its format index.
package com.fluttercandies.flutter_image_compress.handle

interface FormatHandler {
    /** The format index the Dart side names (0 jpeg, 1 png, 2 heic, 3 webp). */
    val type: Int
}
