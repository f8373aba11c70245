package tv.athena.auth.impl.service

/**
 * State of the signed-in user's binding to the service channel.
 */
enum class AuthConnectStatus {
    UNKNOWN,
    INIT,
    CONNECTING,
    CONNECTED,
    BINDED
}
