/*
 * Supplies the SearchLocationService implementation to Axis, building a new
 * SearchLocationServiceImp on each buildAxisPoint call.
 */
package com.ai.marki.location.api

import com.ai.marki.location.SearchLocationServiceImp
import tv.athena.core.axis.AxisProvider

class `SearchLocationService$$AxisBinder` : AxisProvider<SearchLocationService> {
    override fun buildAxisPoint(clazz: Class<SearchLocationService>): SearchLocationService {
        return SearchLocationServiceImp()
    }
}
