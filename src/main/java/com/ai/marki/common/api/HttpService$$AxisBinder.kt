/*
 * Provides HttpService by building a new HttpServiceImpl on every call.
 */
package com.ai.marki.common.api

import com.ai.marki.common.HttpServiceImpl
import tv.athena.core.axis.AxisProvider

class `HttpService$$AxisBinder` : AxisProvider<HttpService> {
    override fun buildAxisPoint(clazz: Class<HttpService>): HttpService = HttpServiceImpl()
}
