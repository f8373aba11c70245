/*
 * Keeps one cached FirstTime in memory, which load fills once from a JSON preference string, and
 * writes it back as JSON after each disable call. Queries return false and disable calls do
 * nothing until load has set the cache, so load must run first.
 */
package com.ai.marki.album.ns.util

import com.ai.marki.common.util.GsonUtils
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

object FirstTimeManager {

    var firstTime: FirstTime? = null

    /**
     * Reads storage only while the cache is null, so later calls keep the in-memory value. When
     * parsing yields nothing, all seven flags start as true.
     */
    fun load() {
        if (firstTime == null) {
            val json = PreferenceUtil.getString("sp_album_first_time", "")
            if (json != null) {
                firstTime = GsonUtils.fromJson(json, FirstTime::class.java)
            }
            if (firstTime == null) {
                firstTime = FirstTime(true, true, true, true, true, true, true)
                TaggedLog.info("albumSp", "firstTime init first:$firstTime")
            }
        }
    }

    fun save(firstTime: FirstTime) {
        // Uses the same preference key that load reads.
        PreferenceUtil.putString2("sp_album_first_time", GsonUtils.toJson(this.firstTime))
    }

    fun disableAllCDList() {
        // The ?. skips both the change and the write when load has not run.
        firstTime?.apply {
            allCDList = false
            save(this)
        }
    }

    fun disableAllCateList() {
        firstTime?.apply {
            allCateList = false
            save(this)
        }
    }

    fun disableAllList() {
        firstTime?.apply {
            allList = false
            save(this)
        }
    }

    fun disableMkEntry() {
        firstTime?.apply {
            mkEntry = false
            save(this)
        }
    }

    fun disableMkWCDetailList() {
        firstTime?.apply {
            mkWCDetailList = false
            save(this)
        }
    }

    fun disableMkWCList() {
        firstTime?.apply {
            mkWCList = false
            save(this)
        }
    }

    fun disableWmCollect() {
        firstTime?.apply {
            wmCollect = false
            save(this)
        }
    }

    fun isAllCDList(): Boolean {
        // A null cache counts as false, unlike the true defaults that load creates.
        return firstTime?.allCDList ?: false
    }

    fun isAllCateList(): Boolean {
        return firstTime?.allCateList ?: false
    }

    fun isAllList(): Boolean {
        return firstTime?.allList ?: false
    }

    fun isMkWCDetailList(): Boolean {
        return firstTime?.mkWCDetailList ?: false
    }

    fun isMkWCList(): Boolean {
        return firstTime?.mkWCList ?: false
    }

    fun isWmCollect(): Boolean {
        return firstTime?.wmCollect ?: false
    }
}
