/*
 * Gives Axis the ShareInviteService binding; each buildAxisPoint call here returns a new
 * ShareInviteServiceImpl.
 */
package com.ai.marki.share.api

import com.ai.marki.share.ShareInviteServiceImpl
import tv.athena.core.axis.AxisProvider

class `ShareInviteService$$AxisBinder` : AxisProvider<ShareInviteService> {
    override fun buildAxisPoint(clazz: Class<ShareInviteService>): ShareInviteService = ShareInviteServiceImpl()
}
