/*
 * Injects launch arguments into an Activity or Fragment by loading a generated binder class for it
 * through reflection and handing it the object's Bundle. Activities supply their intent extras,
 * and both platform and androidx Fragments supply their arguments. A missing binder class is
 * caught and logged, while a binder that is not a BundleHandler or a null Bundle skips injection
 * without any log.
 */
package tv.athena.core.wisp

import android.app.Activity
import android.app.Fragment
import android.os.Bundle
import android.util.Log

object BundleAssembly {
    const val TAG = "BundleAssembly"

    fun injectBundle(obj : Any) {
        if (obj is Activity || obj is Fragment || obj is androidx.fragment.app.Fragment){
            try {
                // The binder class is generated next to the target as "<canonical name>$$BundleBinder"
                val `object` = Class.forName("${obj::class.java.canonicalName}$\$BundleBinder").newInstance()
                if (`object` is BundleHandler){
                    var bundle : Bundle? = null
                    if (obj is Activity) {
                        val intent = obj.intent
                        bundle = intent.extras
                    } else if (obj is Fragment) {
                        bundle = obj.arguments
                    } else if (obj is androidx.fragment.app.Fragment) {
                        bundle = obj.arguments
                    }
                    // A null Bundle skips injection quietly, with nothing logged.
                    if (bundle != null){
                        (`object` as BundleHandler).inject(bundle, obj)
                    }
                }
            } catch (e : Exception){
                Log.e(TAG, "$obj inject Bundle fail, the reason is ${e.message}")
            }
        }else {
            Log.e(TAG, "$obj can't inject Bundle, because it isn't activity or fragment")
        }
    }

    interface BundleHandler {
        fun inject(bundle: Bundle, obj : Any)
    }
}
