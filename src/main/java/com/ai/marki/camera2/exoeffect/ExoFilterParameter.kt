/*
 * Holds filter settings unpacked from a Bundle. parseFromBundle reads the serializable
 * ExoConfigData stored under OF_CONFIG_KEY and assigns each integer-keyed map entry to the
 * matching field. Keys that are missing or unknown leave their fields unchanged. The callback and
 * frame listener are kept in SoftReferences, so the garbage collector may clear them. generateKey
 * combines type, name and tag, so call it after parsing or it reflects the defaults.
 */
package com.ai.marki.camera2.exoeffect

import android.os.Bundle
import com.ai.marki.camera2.api.ExoConfigData
import com.ai.marki.camera2.sdkapi.kit.IExoFilterMessageCallback
import com.galvolia.camera.analysis.AnalysisFrameAvailableListener
import java.lang.ref.SoftReference

/**
 *   ExoFilterParams 自定义的值的集合
 * */
class ExoFilterParameter {
    private var filterType: Int = -1
    private var filterName: String? = null
    var effectPath: String? = null
        private set
    var uiConfig: Map<String, Any>? = null
        private set
    private var extraInt: Int = 0
    private var tag: String? = null
    /**
     * Starts as an empty reference, so get() returns null until key 10004 supplies a callback.
     */
    var callback: SoftReference<IExoFilterMessageCallback> = SoftReference(null)
        private set
    private var frameListener: SoftReference<AnalysisFrameAvailableListener> = SoftReference(null)
    var payload: Any? = null
        private set
    var privateConfig: Any? = null
        private set
    private var extraInfo: String = ""

    // 从 Bundle 中的 ExoConfigData 按键读取各项配置
    @Suppress("UNCHECKED_CAST")
    fun parseFromBundle(data: Bundle) {
        // The as? cast yields null when the key is absent or holds another type, and then no field
        // changes.
        val configData = data.getSerializable("OF_CONFIG_KEY") as? ExoConfigData
        val map = configData?.map
        if (map != null) {
            for (entry in map.entries) {
                when (entry.key) {
                    // This is a hard cast, as is key 10006, so a non-Int value throws
                    // ClassCastException.
                    10000 -> filterType = entry.value as Int
                    10001 -> effectPath = entry.value as? String
                    // The cast only checks that the value is a Map; its key and value types go
                    // unverified.
                    10002 -> uiConfig = entry.value as? Map<String, Any>
                    // A value of any other type keeps the previous callback.
                    10004 -> if (entry.value is IExoFilterMessageCallback) {
                        val callback = entry.value as IExoFilterMessageCallback
                        this.callback = SoftReference(callback)
                    }
                    10005 -> filterName = entry.value as? String
                    10006 -> extraInt = entry.value as Int
                    10007 -> {
                        // Unlike 10004, a wrong-typed value here replaces the listener with an
                        // empty reference.
                        val listener = entry.value as? AnalysisFrameAvailableListener
                        frameListener = SoftReference(listener)
                    }
                    10008 -> tag = entry.value as? String
                    10010 -> payload = entry.value
                    10011 -> privateConfig = entry.value
                    else -> {}
                }
            }
        }
    }

    /**
     * Example: type 3, name null and tag "a" give "3_null_a".
     */
    fun generateKey(): String {
        return "${filterType}_${filterName}_${tag}"
    }

    override fun toString(): String {
        return "ExoFilterParameter $filterType,$effectPath"
    }

    companion object
}
