/*
 * Sends an OkHttp request tagged with a Retrofit Invocation for TeamApi.getTeam through
 * ServiceClientInterceptor. The request is routed by the method's annotations.
 * ServiceFacade.service is swapped for a gateway that returns a fixed SendResponse, so the HTTP
 * answer depends only on that response. The original gateway is captured when the test is built
 * and put back after each test.
 */
package com.ai.marki.common.service

import com.galvolia.passer.service.ServiceFacade
import com.galvolia.passer.service.api.IKickOutCallback
import com.galvolia.passer.service.api.IService
import com.galvolia.passer.service.api.ITokenProvider
import com.galvolia.passer.service.model.PasserSvcConnectStatus
import com.galvolia.passer.service.nano.Svcbean
import com.google.protobuf.nano.MessageNano
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Invocation

// A Retrofit call marked for the service channel goes to the passer gateway through PasserService:
// errorCode 0 answers 200 with the gateway's payload, any other errorCode answers 505.
@RunWith(RobolectricTestRunner::class)
class ServiceClientInterceptorTest {

    interface TeamApi {
        /**
         * These annotations reach the interceptor through the Invocation tag: the service channel,
         * the service name and the function name.
         */
        @Request(RequestType.SERVICE) @Service("team") @Function("getTeam")
        fun getTeam()
    }

    /**
     * Both send overloads return the same canned answer whatever they are given; it reports
     * CONNECTED, binding calls return null, and registerBroadcast throws.
     */
    private class Gateway(val answer: Svcbean.SendResponse) : IService {
        override suspend fun send(mServiceName: String, mFuncName: String, message: ByteArray, protocolType: String) = answer
        override fun getConnectStatus() = PasserSvcConnectStatus.CONNECTED
        override suspend fun bind(tokenProvider: ITokenProvider, uidType: String): Svcbean.BindResponse? = null
        override suspend fun unbind(instId: Long): Svcbean.UnbindResponse? = null
        override suspend fun unsubscribeBroadcast(groupList: Svcbean.GroupList): Svcbean.UnsubscribeResponse? = null
        override suspend fun subscribeBroadcast(groupList: Svcbean.GroupList): Svcbean.SubscribeResponse? = null
        override suspend fun send(mServiceName: String, mFuncName: String, message: MessageNano) = answer
        override fun registerBroadcast() = throw UnsupportedOperationException()
        override fun close() {}
        override fun setKickByService(callback: IKickOutCallback) {}
    }

    /**
     * Captured when the test instance is built, before call() replaces the gateway.
     */
    private val appsGateway = ServiceFacade.service

    /** Later tests in this JVM reach the app's own gateway again, not this test's connected stand-in. */
    @After
    fun restoreTheGateway() {
        ServiceFacade.service = appsGateway
    }

    private fun call(answer: Svcbean.SendResponse): okhttp3.Response {
        ServiceFacade.service = Gateway(answer)
        // The reflected method carries the annotations; Invocation.of with no arguments stands in
        // for what Retrofit would tag on a real call.
        val method = TeamApi::class.java.getMethod("getTeam")
        val request = okhttp3.Request.Builder().url("https://api.app.example/team/getTeam")
            .post("{\"teamId\":1}".toRequestBody())
            .tag(Invocation::class.java, Invocation.of(method, emptyList<Any>()))
            .build()
        // A new client is built for each call, with this interceptor as its only one.
        return OkHttpClient.Builder().addInterceptor(ServiceClientInterceptor()).build().newCall(request).execute()
    }

    @Test
    fun gatewayErrorCodeDecidesTheHttpAnswer() {
        // errorCode is left at its default of 0, so the answer is 200 and the body is the payload
        // bytes as sent.
        val ok = call(Svcbean.SendResponse().apply { payload = "{\"name\":\"A\"}".toByteArray() })
        assertEquals(200, ok.code)
        assertEquals("{\"name\":\"A\"}", ok.body!!.string())

        // Any non-zero errorCode, here 7, becomes HTTP 505.
        val failed = call(Svcbean.SendResponse().apply { errorCode = 7; msg = "no team" })
        assertEquals(505, failed.code)
    }
}
