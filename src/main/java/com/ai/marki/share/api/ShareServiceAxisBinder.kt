/*
 * Gives Axis the ShareService binding; each buildAxisPoint call here returns a new
 * ShareServiceImpl.
 */
package com.ai.marki.share.api

import com.ai.marki.share.ShareServiceImpl
import tv.athena.core.axis.AxisProvider

class `ShareService$$AxisBinder` : AxisProvider<ShareService> {
    override fun buildAxisPoint(clazz: Class<ShareService>): ShareService = ShareServiceImpl()
}
