/*
 * Sly is tested with hand-written $$SlyBinder classes of the kind the annotation would generate.
 * Each binder holds its observer weakly, passes a matching Message.obj to the observer's method,
 * and lists its message class in messages(). Ping delivery goes through the main looper, so the
 * test idles it before checking. Join's binding is sync, and its handler subscribes a second
 * observer while dispatching on a background thread.
 */
package tv.athena.core.sly

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.annotation.MessageBinding
import java.lang.ref.WeakReference

class PingEvent(val text: String) : SlyMessage

class PingObserver {
    val received = ArrayList<String>()

    @MessageBinding(scheduler = 0)
    fun onPing(event: PingEvent) {
        received.add(event.text)
    }
}

/** What the message annotation would generate for PingObserver. */
class `PingObserver$$SlyBinder`(target: PingObserver, private val dispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    /**
     * Held weakly, so the binding does not keep the observer alive; a collected observer is
     * skipped through the ?. call.
     */
    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val obj = message.obj
        if (obj is PingEvent) target.get()?.onPing(obj)
    }

    /**
     * Differs from JoinObserver's entry only in the class and in the third argument, which there
     * marks the binding sync.
     */
    override fun messages() = arrayListOf(SlyBridge.IMessage(PingEvent::class.java, true, false, 0L))
}

class JoinEvent : SlyMessage

class JoinObserver {
    val late = PingObserver()

    @MessageBinding(scheduler = 0)
    fun onJoin(event: JoinEvent) {
        // Subscribes during dispatch; the second test checks that this neither hangs nor is lost.
        Sly.subscribe(late)
    }
}

/** A sync binding: it runs on the sender's thread. */
class `JoinObserver$$SlyBinder`(target: JoinObserver, private val dispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target = WeakReference(target)

    override fun handlerMessage(message: Message) {
        val obj = message.obj
        if (obj is JoinEvent) target.get()?.onJoin(obj)
    }

    override fun messages() = arrayListOf(SlyBridge.IMessage(JoinEvent::class.java, true, true, 0L))
}

// A posted message reaches each subscribed binding of its class on the main thread, and none after
// the observer unsubscribes; a sync binding may subscribe another observer while it handles one.
@RunWith(RobolectricTestRunner::class)
class SlyTest {

    @Test
    fun postedMessageReachesBindingUntilUnsubscribed() {
        val observer = PingObserver()
        Sly.subscribe(observer)
        Sly.postMessage(PingEvent("one"))
        // Delivery is queued on the main looper, so nothing arrives until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("one"), observer.received)

        Sly.unSubscribe(observer)
        // Posted after unSubscribe, so the list must still hold only "one".
        Sly.postMessage(PingEvent("two"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("one"), observer.received)
    }

    @Test
    fun syncBindingMaySubscribeWhileHandling() {
        val observer = JoinObserver()
        Sly.subscribe(observer)
        // A daemon thread, so a hang inside the sync dispatch cannot keep the JVM from exiting.
        val sender = Thread { Sly.postMessage(JoinEvent()) }.apply { isDaemon = true }
        sender.start()
        // Waits at most five seconds; if the thread is still alive afterwards, the post never
        // returned.
        sender.join(5000)
        assertFalse(sender.isAlive)

        Sly.postMessage(PingEvent("late"))
        shadowOf(Looper.getMainLooper()).idle()
        // The observer subscribed inside onJoin receives the next Ping.
        assertEquals(listOf("late"), observer.late.received)
        // Both observers are unsubscribed, so they miss messages posted in other tests.
        Sly.unSubscribe(observer.late)
        Sly.unSubscribe(observer)
    }
}
