/*
 * Supplies NFCService to the AxisProvider lookup, building a new NFCServiceImpl on each
 * buildAxisPoint call.
 */
package com.ai.marki.nfc.api

import com.ai.marki.nfc.NFCServiceImpl

import tv.athena.core.axis.AxisProvider

/**
 * Description: nfc service axis binder
 */
class `NFCService$$AxisBinder` : AxisProvider<NFCService> {

    override fun buildAxisPoint(clazz: Class<NFCService>): NFCService = NFCServiceImpl()
}
