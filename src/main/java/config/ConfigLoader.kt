package config

import android.content.Context
import com.dralavo.log.TaggedLog
import com.orangefilter.OrangeFilter

/**
 * Readies the effect engine before the camera's effect filters are registered: once per process,
 * one OrangeFilter context is made and destroyed again (as the editor's NativeLibraryLoader does),
 * so the engine has loaded its configuration before a filter asks it for an effect.
 */
object ConfigLoader {
    @Volatile
    var isLoaded = false
        private set

    @Synchronized
    fun load(context: Context) {
        if (isLoaded) return
        val probe = OrangeFilter.createContext()
        OrangeFilter.destroyContext(probe)
        isLoaded = true
        TaggedLog.info("ConfigLoader", "effect engine ready for ${context.packageName}, probe context=$probe")
    }
}
