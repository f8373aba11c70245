package events

import com.galvolia.camera.event.OnGlobalEventCallback
import java.util.concurrent.ConcurrentHashMap

/** Capture events by channel id: each channel has at most one receiver, called on the poster's thread. */
object CaptureEventBus {
    private val receivers = ConcurrentHashMap<Int, OnGlobalEventCallback>()

    fun register(id: Int, callback: OnGlobalEventCallback) {
        receivers[id] = callback
    }

    fun unregister(id: Int) {
        receivers.remove(id)
    }

    /** Delivers [event] to the channel's receiver; without one it is dropped. */
    fun post(id: Int, event: Any) {
        receivers[id]?.onEvent(event)
    }
}
