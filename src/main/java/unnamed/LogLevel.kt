package unnamed

/** AudioLogger's levels: a message passes when its value is at or below the configured one (NONE lets nothing through). */
enum class LogLevel(val value: Int) {
    NONE(0), ERROR(1), INFO(2)
}
