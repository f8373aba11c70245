package com.ai.marki.common.net

import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's "business_base_url" setting names a test and a product host for each channel; this build (15.9.1, not a
// SNAPSHOT) is the product environment, so the app's start points NetCenter at the product hosts only.
@RunWith(RobolectricTestRunner::class)
class NetCenterBaseUrlTest {

    companion object {
        private lateinit var server: String
        private var setting: String? = null

        @BeforeClass
        @JvmStatic
        fun testAndProductHosts() {
            server = BackendServer.shared()
            setting = System.getProperty("business_base_url")
            val channel = """{"test":"http://test.app.example/","release":"$server","dev":"http://dev.app.example/"}"""
            System.setProperty("business_base_url", """{"json":$channel,"pb":$channel,"wup":$channel,"push":$channel}""")
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            System.setProperty("business_base_url", setting!!)
        }
    }

    @Test
    fun productBuildTakesTheProductHosts() {
        assertEquals(listOf(server, server, server, server),
            listOf(NetCenter.jsonBaseUrl, NetCenter.pbBaseUrl, NetCenter.wupBaseUrl, NetCenter.pushBaseUrl))
    }
}
