package tv.athena.core.axis

/**
 * Builds the service point of one interface; implemented by the `<interface>$$AxisBinder` classes.
 */
interface AxisProvider<T> {
    fun buildAxisPoint(cls: Class<T>): T
}
