/*
 * Enumerates the service connection states, each paired with an integer status code.
 */
package com.galvolia.passer.service.model

enum class PasserSvcConnectStatus(val status: Int) {
    INIT(0), CONNECTING(1), CONNECT_TIMEOUT(2), CONNECTED(3), CLOSED(4), CLOSE(5), BINDED(6), UNKNOWN(-1)
}
