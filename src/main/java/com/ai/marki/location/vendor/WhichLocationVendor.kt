/*
 * Identifies a location vendor, Baidu or Tencent, for vendors and geocoding.
 */
package com.ai.marki.location.vendor

enum class WhichLocationVendor {
    Baidu, Tencent
}
