package base.app.module.share

import android.content.Context
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import tv.athena.core.axis.Axis

/** The share targets this device can use, in the share service's order. */
object ShareTargets {
    fun getTargetIds(context: Context): List<ShareTargetId> {
        val service = Axis.getService(ShareService::class.java) ?: return emptyList()
        return ShareTargetId.values().filter { service.isAvailable(it) }
    }
}
