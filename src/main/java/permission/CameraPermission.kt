package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import tv.athena.util.RuntimeInfo

/** Whether the app holds the camera permission. */
object CameraPermission {
    @JvmStatic
    fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(RuntimeInfo.getAppContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
