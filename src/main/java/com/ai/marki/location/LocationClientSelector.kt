/*
 * Chooses the current location provider from three candidates. It starts from a value saved in
 * preferences and falls back to BAIDU. next() moves to the following enabled candidate, publishes
 * it through currentFrom and saves it. syncRemoteConfig applies a remote default and disables
 * forbidden providers, and disabling the current provider moves on to another one. latestFrom is
 * written at once, so callers see a change before the LiveData's posted value arrives.
 */
package com.ai.marki.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.LocationFrom

import shared.app.core.kit.scope.AppScopes
import shared.app.core.location.Candidate
import shared.util.storage.prefs.SpHelper
import shared.util.log.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LocationClientSelector {

    /**
     * The list order is the order next() moves through.
     */
    private val candidates = listOf(
        Candidate(LocationFrom.BAIDU),
        Candidate(LocationFrom.GAODE),
        Candidate(LocationFrom.TENCENT)
    )

    /**
     * Set once a provider is loaded from preferences or accepted by next(). While it is null,
     * syncRemoteConfig may replace the current provider with the remote default.
     */
    private var selectedFrom: LocationFrom? = null

    @Volatile
    private var latestFrom: LocationFrom = defaultFrom

    private val currentFromLive: MutableLiveData<LocationFrom>
    val currentFrom: LiveData<LocationFrom> get() = currentFromLive

    init {
        // -1 means nothing has been saved.
        val from = SpHelper.getInt(R.string.common_sp_force_location_from, -1)
        if (from != -1) {
            selectedFrom = LocationFrom.lookup(from)
        }
        LogUtils.log(TAG, "init selectedFrom=$selectedFrom")
        latestFrom = selectedFrom ?: defaultFrom
        currentFromLive = MutableLiveData(latestFrom)

    }

    /**
     * postValue applies later, so this returns the latest accepted source even before it lands.
     */
    fun currentOrDefault(): LocationFrom = latestFrom

    fun next(): LocationFrom {
        val currFrom = currentOrDefault()
        val currIndex = candidates.indexOfFirst { it.from() == currFrom }
        if (currIndex == -1) {
            return defaultFrom
        }
        var nextFrom: LocationFrom? = null
        // Scans the following candidates with wraparound and ends on the current one. For example,
        // with TENCENT current at index 2, it visits indices 0, 1 and 2, so BAIDU is tried first.
        for (i in currIndex + 1..currIndex + candidates.size) {
            val next = candidates[i % candidates.size]
            if (!next.enabled()) continue
            nextFrom = next.from()
            break
        }
        // If no candidate is enabled, this falls back to BAIDU even if BAIDU is disabled.
        nextFrom = nextFrom ?: defaultFrom
        if (nextFrom == currFrom) {
            LogUtils.log(TAG, "currFrom不变")
            return nextFrom
        }
        // The choice is saved only when trySetCurrFrom accepts it, but nextFrom is returned either
        // way.
        if (trySetCurrFrom(nextFrom)) {
            selectedFrom = nextFrom
            val finalNextFrom = nextFrom
            AppScopes.app.launch(Dispatchers.IO) {
                SpHelper.put(R.string.common_sp_force_location_from, finalNextFrom.value)
            }
        }
        return nextFrom
    }

    fun syncRemoteConfig() {
        AppScopes.app.launch {
            val defaultLocationFromValue = AppConfigCenter.get("location_default_type", defaultFrom.value)
            val defaultLocationFrom = LocationFrom.lookup(defaultLocationFromValue)
            // A provider that was already chosen takes precedence over the remote default.
            if (selectedFrom == null) {
                val result = trySetCurrFrom(defaultLocationFrom)
                LogUtils.log(TAG, "setDefaultFrom $defaultLocationFrom res=$result")

            } else {
                LogUtils.log(TAG, "setDefaultFrom $defaultLocationFrom 不作用")
            }
            val forbiddenFromIndexStr = AppConfigCenter.get("forbidden_location_types", "")
            LogUtils.log(TAG, "forbiddenFromIndexStr $forbiddenFromIndexStr")
            // Splits on "|", drops blank entries, turns entries that fail to parse into -1 and
            // keeps only 0, 1 and 3.
            val forbiddenFromIndex = forbiddenFromIndexStr.split("|")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { try {
                    it.toInt()
                } catch (e: Exception) {
                    -1
                }}
                .filter { it == 0 || it == 1 || it == 3 }
            LogUtils.log(TAG, "forbiddenFromIndex $forbiddenFromIndex")
            // 若全部被禁用，保留百度
            val needPreserve = forbiddenFromIndex.size == candidates.size
            // Each disable can call next() when it hits the current provider, so the current one
            // may change during this loop.
            forbiddenFromIndex.forEach { index ->
                val from = LocationFrom.lookup(index)
                if (needPreserve && from == LocationFrom.BAIDU) return@forEach
                disableFrom(from)
            }
        }
    }

    fun disableFrom(disableFrom: LocationFrom) {
        val candidate = candidates.find { it.from() == disableFrom }
        candidate?.let {
            it.setEnabled(false)
            // Moves off the provider just disabled, so another enabled candidate becomes current
            // if one exists.
            if (disableFrom == latestFrom) {
                next()
            }
        }
    }

    /**
     * Accepts only enabled candidates from the list. latestFrom changes at once, while LiveData
     * observers get the value later through postValue.
     */
    private fun trySetCurrFrom(from: LocationFrom): Boolean {
        val candidate = candidates.find { it.from() == from }
        if (candidate == null) return false
        return if (candidate.enabled()) {
            latestFrom = from
            currentFromLive.postValue(from)
            LogUtils.log(TAG, "setCurrFrom $from success")
            true
        } else {
            LogUtils.log(TAG, "setCurrFrom $from fail")
            false
        }
    }

    companion object {
        private const val TAG = "LocationClientSelector"

        val defaultFrom = LocationFrom.BAIDU
    }
}
