/*
 * Binds ISvcService to SvcServiceImpl: each buildAxisPoint call builds a new implementation,
 * whatever class argument it gets.
 */
package tv.athena.service.api

import tv.athena.core.axis.AxisProvider
import tv.athena.service.impl.SvcServiceImpl

class `ISvcService$$AxisBinder` : AxisProvider<ISvcService> {

    override fun buildAxisPoint(cls: Class<ISvcService>): ISvcService {
        return SvcServiceImpl()
    }
}
