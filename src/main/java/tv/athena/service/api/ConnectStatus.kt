package tv.athena.service.api

/**
 * State of the connection to the service channel.
 */
enum class ConnectStatus {
    UNKNOWN,
    INIT,
    CONNECTING,
    CONNECTED,
    CONNECT_TIMEOUT,
    BINDED,
    CLOSE,
    CLOSED
}
