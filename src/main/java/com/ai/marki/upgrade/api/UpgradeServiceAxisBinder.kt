/*
 * Supplies the UpgradeService implementation to the tv.athena axis lookup.
 */
package com.ai.marki.upgrade.api

import com.ai.marki.upgrade.UpgradeServiceImpl
import tv.athena.core.axis.AxisProvider

class `UpgradeService$$AxisBinder` : AxisProvider<UpgradeService> {

    /**
     * Ignores clazz and builds a new UpgradeServiceImpl on every call.
     */
    override fun buildAxisPoint(clazz: Class<UpgradeService>): UpgradeService {
        return UpgradeServiceImpl()
    }

}
