/*
 * Startup task that asks the album service to check remaining recycle media. If the service is not
 * registered, the ?. call does nothing.
 */
package com.ai.marki.app

import android.app.Application
import com.ai.marki.album.api.AlbumService
import tv.athena.core.axis.Axis

internal class CheckRecycleMediaTask : InitTask("CheckRecycleMediaTask") {
    override fun init(appContext: Application) {
        // 检查资源
        Axis.getService(AlbumService::class.java)?.checkRecycleMediaRemain()
    }
}
