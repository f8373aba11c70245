package com.ai.marki.setting

import com.galvolia.prirolia.jni.NativeLibraryLoader
import com.galvolia.prirolia.jni.PriroLiaJNI
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

// The native watermark renderer (libprirolia) is not on this host: its loader loads nothing and it reports no
// lua-core version, as a device without the renderer's resources would.
@Implements(NativeLibraryLoader::class)
class ShadowNativeLibraryLoader {
    @Implementation
    fun load() {
    }
}

@Implements(PriroLiaJNI::class)
class ShadowPriroLiaJNI {
    @Implementation
    fun getLuaCoreVersion(luaCorePath: String): String = ""
}
