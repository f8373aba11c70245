package com.ai.marki.videoeditor

import com.galvolia.prirolia.jni.NativeLibraryLoader
import com.galvolia.prirolia.jni.PriroLiaJNI
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// The native watermark renderer (libprirolia) is not on this host: its loader loads nothing, and merging a
// watermark's config with its extra config puts the extra config's keys over the config's.
@Implements(NativeLibraryLoader::class)
class ShadowPriroLiaLoader {
    @Implementation
    fun load() {
    }
}

@Implements(PriroLiaJNI::class)
class ShadowPriroLiaMerge {
    @Implementation
    fun mergeConfig(luaCorePath: String, config: String, externConfig: String): String {
        val merged = JSONObject(config)
        val extra = JSONObject(externConfig)
        extra.keys().forEach { merged.put(it, extra.get(it)) }
        return merged.toString()
    }
}
