/*
 * Keeps activity-result callbacks in registration order without duplicates and offers each result
 * to them in turn, stopping at the first that returns true; onDestroy notifies every callback,
 * then clears the list.
 */
package tv.athena.core.interceptor

import android.content.Intent

class ActivityResultInterceptorImpl : ActivityResultInterceptor {

    private val mActivityResultInterceptorList = mutableListOf<ActivityResultCallback>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        mActivityResultInterceptorList.forEach {
            // A null data intent is replaced with an empty Intent, so callbacks always receive a
            // non-null one.
            if (it.onActivityResult(requestCode, resultCode, data ?: Intent())) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        mActivityResultInterceptorList.forEach {
            it.onDestroy()
        }
        mActivityResultInterceptorList.clear()
    }

    override fun registerActivityResultInterceptor(callback: ActivityResultCallback) {
        if (!mActivityResultInterceptorList.contains(callback)) {
            mActivityResultInterceptorList.add(callback)
        }
    }
}
