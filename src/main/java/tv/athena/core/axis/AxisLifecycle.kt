package tv.athena.core.axis

/**
 * A service point that is told when Axis creates it and when Axis releases it.
 */
interface AxisLifecycle {
    fun init()

    fun unInit()
}
