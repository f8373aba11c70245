/*
 * Registers a recording proxy with StatisticManager, then creates the keep-alive activity, starts
 * the keep-alive service and binds the authenticator service under Robolectric. The checks read
 * the push SDK's wake-up list, the recorded results and the binder that comes back.
 */
package com.ai.marki.keepalive

import android.content.Intent
import com.ai.marki.PushGKeepLiveActivity
import com.ai.marki.PushGKeepLiveService
import com.ai.marki.UserAuthenticatorService
import com.ai.marki.common.statistic.Statistic
import com.ai.marki.common.statistic.StatisticManager
import com.igexin.sdk.GTServiceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The keep-alive components, started by the system or the push SDK, wake the SDK and each reports "1810074";
// the account authenticator service hands out its authenticator.
@RunWith(RobolectricTestRunner::class)
class KeepAliveTest {

    @Test
    fun keepAliveComponentsWakeThePushSdkAndReport() {
        val results = mutableListOf<String>()
        // equals, hashCode and toString get identity answers; any other method returns null, and a
        // reportResult call adds its first argument to results.
        StatisticManager.addStatistic(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Statistic::class.java)) { proxy, m, args ->
            when (m.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "results"
                else -> null.also { if (m.name == "reportResult") results += args[0] as String }
            }
        } as Statistic)

        Robolectric.buildActivity(PushGKeepLiveActivity::class.java).create()
        Robolectric.buildService(PushGKeepLiveService::class.java).create().startCommand(0, 1)
        val binder = Robolectric.buildService(UserAuthenticatorService::class.java).create().get().onBind(Intent())

        // Only the last two wake-ups are compared, in start order (activity, then service), so
        // entries left from earlier don't matter.
        assertEquals(listOf(PushGKeepLiveActivity::class.java.name, PushGKeepLiveService::class.java.name),
            GTServiceManager.getInstance().wakeUps.takeLast(2))
        // Counted rather than listed, so other results reported meanwhile are ignored.
        assertEquals(3, results.count { it == "1810074" })
        assertEquals("android.accounts.IAccountAuthenticator", binder!!.interfaceDescriptor)
    }
}
