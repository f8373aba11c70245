/*
 * Seven flags that FirstTimeManager stores as JSON and clears one at a time.
 */
package com.ai.marki.album.ns.util

data class FirstTime(
    var mkEntry: Boolean,
    var mkWCList: Boolean,
    var mkWCDetailList: Boolean,
    var allList: Boolean,
    var allCateList: Boolean,
    var allCDList: Boolean,
    var wmCollect: Boolean
)
