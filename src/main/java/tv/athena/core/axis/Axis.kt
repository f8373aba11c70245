package tv.athena.core.axis

/**
 * 模块之间通讯的门面
 * <br></br>
 * use {@link Axis.Companion.getService} to obtain a service point for a module
 */
class Axis {

    /**
     * getService returns null when no binder can be built. After destroyService, the next
     * getService builds a fresh instance.
     */
    companion object {

        /**
         * Get the injected Axis point
         * @param serviceInterface the service Interface
         * @param <T> the Axis service point
         * @return the Axis service point, or null
         */
        fun <T> getService(serviceInterface: Class<T>): T? = AxisCenter.getAxisPoint(serviceInterface)

        /**
         * Notify the given Service to release resources
         * @param serviceInterface the Class to release resources
         */
        fun <T> destroyService(serviceInterface: Class<T>) = AxisCenter.removeAxisPoint(serviceInterface)
    }
}
