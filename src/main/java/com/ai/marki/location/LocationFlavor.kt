/*
 * Names three location provider flavors as a plain enum with no behavior.
 */
package com.ai.marki.location

internal enum class LocationFlavor {
    BAIDU,
    TENCENT,
    GD
}
