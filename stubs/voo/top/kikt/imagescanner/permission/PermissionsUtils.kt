// A stand-in for the photo_manager plugin's PermissionsUtils (voo.top.kikt.imagescanner, not in the tree): asks the page's activity for the media permissions and hands the answer to the waiting call.
package voo.top.kikt.imagescanner.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsUtils {
    private var waiting: ((Boolean) -> Unit)? = null

    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** [done] hears whether all [permissions] are granted; missing ones are asked of [activity], when there is one. */
    fun request(context: Context, activity: Activity?, permissions: Array<String>, done: (Boolean) -> Unit) {
        if (isGranted(context, permissions) || activity == null) {
            done(isGranted(context, permissions))
            return
        }
        waiting?.invoke(false)
        waiting = done
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val done = waiting ?: return
        waiting = null
        done(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    companion object {
        const val REQUEST_CODE = 3001
    }
}
