package com.ai.marki.videoeditor

import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// The native watermark renderer (libprirolia) is not on this host: merging a watermark's config with its extra
// config puts the extra config's keys over the config's.
@Implements(className = "com.galvolia.prirolia.utils.GPUUtil")
class ShadowGpuMergeConfig {
    @Implementation
    fun mergeConfig(luaCorePath: String, config: String, externConfig: String): String {
        val merged = JSONObject(config)
        val extra = JSONObject(externConfig)
        extra.keys().forEach { merged.put(it, extra.get(it)) }
        return merged.toString()
    }
}
