/*
 * Lazily builds and caches one service point per interface class. On a miss it loads a generated
 * class named after the interface with an $$AxisBinder suffix and asks it to build the point. It
 * then runs init on points that implement AxisLifecycle and stores the result. removeAxisPoint
 * drops the cached point and runs unInit on it.
 */
package tv.athena.core.axis

import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.log.TaggedLog
import java.util.concurrent.ConcurrentHashMap

class AxisCenter {

    companion object {

        private const val TAG = "AxisCenter"

        private val mCenter = ConcurrentHashMap<Class<*>, Any?>()

        @Suppress("UNCHECKED_CAST")
        fun <T> getAxisPoint(clazz: Class<T>): T? {
            var axisPoint = mCenter[clazz]

            if (axisPoint == null) {

                // Double-checked lookup: locking on the class object keeps concurrent first
                // callers from building twice, and the re-read inside sees a point stored by the
                // first caller.
                synchronized(clazz) {
                    try {
                        axisPoint = mCenter[clazz]

                        if (axisPoint == null) {
                            val axisProvider = Class.forName("${clazz.canonicalName}\$\$AxisBinder").newInstance()

                            axisPoint = if (axisProvider is AxisProvider<*>) {
                                (axisProvider as AxisProvider<T>).buildAxisPoint(clazz)
                            } else null

                            if (axisPoint is AxisLifecycle) (axisPoint as AxisLifecycle).init()

                            mCenter[clazz] = axisPoint
                        }

                    } catch (e: Exception) {
                        // A failure such as a missing binder class is logged and reported, and
                        // null is returned.
                        TaggedLog.e(TAG, e, "newInstance Axis Service fail ${clazz.canonicalName}")
                        StatisticManager.reportException(e)
                        return null
                    }
                }
            }

            return axisPoint as T?
        }

        fun <T> removeAxisPoint(clazz: Class<T>) {
            val axisPoint = mCenter.remove(clazz)
            if (axisPoint is AxisLifecycle) axisPoint.unInit()
        }
    }
}
