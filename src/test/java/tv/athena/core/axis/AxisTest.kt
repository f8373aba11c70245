/*
 * Axis is exercised with a hand-written Counter binder and with the library's own services.
 * CounterImpl's count reports how many times Axis called init, so a count of 1 after two lookups
 * shows a single build and a single init. Unbound has no binder class at all.
 */
package tv.athena.core.axis

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.crash.api.ICrashService
import tv.athena.hiido.api.IHiidoService
import tv.athena.http.HttpServiceImpl
import tv.athena.service.api.ISvcService
import tv.athena.service.impl.SvcServiceImpl
import tv.athena.http.api.IHttpService
import tv.athena.thirdparty.api.IThirdPartyService
import tv.athena.thirdparty.http.api.IHttp
import tv.athena.thirdparty.http.impl.HttpWrapper

interface Counter {
    fun count(): Int
}

/**
 * Counts init calls; unInit does nothing.
 */
class CounterImpl : Counter, AxisLifecycle {
    var inits = 0
    override fun count() = inits
    override fun init() { inits++ }
    override fun unInit() {}
}

/** What the service annotation would generate for Counter. */
class `Counter$$AxisBinder` : AxisProvider<Counter> {
    /**
     * Found by its name, the interface name plus $$AxisBinder. Every call builds a new
     * CounterImpl, so any sharing has to come from Axis.
     */
    override fun buildAxisPoint(cls: Class<Counter>): Counter = CounterImpl()
}

interface Unbound

// Services are found through their "<interface>$$AxisBinder": built once, initialised once, shared;
// an interface without a binder gives null.
@RunWith(RobolectricTestRunner::class)
class AxisTest {

    @Test
    fun getServiceBuildsThroughBinderOnce() {
        val first = Axis.getService(Counter::class.java)!!
        // The second lookup gives the same instance, because Axis keeps what the binder built.
        assertSame(first, Axis.getService(Counter::class.java))
        assertEquals(1, first.count())
        // Removes the shared instance, so it does not carry into other tests.
        Axis.destroyService(Counter::class.java)
    }

    @Test
    fun athenaServicesAreFoundThroughTheirBinders() {
        assertTrue(Axis.getService(IHttpService::class.java) is HttpServiceImpl)
        assertTrue(Axis.getService(IHttp::class.java) is HttpWrapper)
        assertTrue(Axis.getService(IThirdPartyService::class.java) != null)
        assertTrue(Axis.getService(ISvcService::class.java) is SvcServiceImpl)
        assertTrue(Axis.getService(ICrashService::class.java) != null)
        assertTrue(Axis.getService(IHiidoService::class.java) != null)
    }

    @Test
    fun getServiceWithoutBinderIsNull() {
        assertNull(Axis.getService(Unbound::class.java))
    }
}
