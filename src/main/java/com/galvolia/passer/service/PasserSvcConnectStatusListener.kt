/*
 * Declares the callback through which a listener receives the service connection status.
 */
package com.galvolia.passer.service

import com.galvolia.passer.service.model.PasserSvcConnectStatus

interface PasserSvcConnectStatusListener {
    fun onServiceConnectStatus(status: PasserSvcConnectStatus)
}
