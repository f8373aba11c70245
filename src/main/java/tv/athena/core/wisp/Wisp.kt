/*
 * Gives typed entry points that limit bundle injection to Activities and both kinds of Fragment at
 * compile time, each passing the object straight to BundleAssembly.injectBundle.
 */
package tv.athena.core.wisp

import android.app.Activity
import android.app.Fragment

class Wisp {
    companion object {
        fun injectBundle(activity: Activity) {
            BundleAssembly.injectBundle(activity)
        }
        fun injectBundle(fragment: Fragment) {
            BundleAssembly.injectBundle(fragment)
        }

        fun injectBundle(fragment: androidx.fragment.app.Fragment) {
            BundleAssembly.injectBundle(fragment)
        }
    }
}
