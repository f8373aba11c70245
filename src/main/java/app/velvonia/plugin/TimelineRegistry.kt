/*
 * Holds every registered SkyTimeline in a concurrent map keyed by native address, shared by the
 * handlers so a timeline can be found from the address in a message.
 */
package app.velvonia.plugin

import com.ai.velvonia.Flt
import com.yy.velvonia.SkyTimeline
import java.util.concurrent.ConcurrentHashMap

object TimelineRegistry {
    val timelines = ConcurrentHashMap<Long, SkyTimeline>()

    fun parseTimelineArgs(map: Map<*, *>): Flt.TimelineMessage = Flt.TimelineMessage.fromMap(map)

    /**
     * A null message yields null without a lookup.
     */
    fun findTimeline(arg: Flt.TimelineMessage?): SkyTimeline? = arg?.let {
        timelines[it.getNativeAddress()]
    }
}
