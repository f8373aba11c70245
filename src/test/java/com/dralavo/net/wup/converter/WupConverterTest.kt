/*
 * Drives WupConverterFactory through Retrofit's own converter lookup, with no HTTP call made. The
 * request converter gets the Api method's annotations, and its body is decoded back with UniPacket
 * to check the service, the function and the user id. An answer packet is then encoded by hand and
 * fed to the response converter. The only user id comes from userIdProvider, and its 42 is the
 * value the request check looks for.
 */
package com.dralavo.net.wup.converter

import com.dralavo.common.ZCOMM.STSReq
import com.dralavo.common.ZCOMM.STSRsp
import com.dralavo.common.ZCOMM.UserId
import com.duowan.jce.wup.UniPacket
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

// Every WUP call rests on this: the request struct goes out under the annotated service and
// function with the user id filled in, and the answer comes back as return code plus struct.
@RunWith(RobolectricTestRunner::class)
class WupConverterTest {

    /**
     * The test never builds a service from this interface; it serves only as the source of the
     * method, its annotations and its generic return type.
     */
    interface Api {
        /**
         * The decoded packet's servantName and funcName are checked against these two values.
         */
        @ServiceName("commui")
        @FuncName("getSTS")
        @POST("/")
        fun getSTS(@Body request: STSReq): Observable<WupResponse<STSRsp>>
    }

    private val userIdProvider = object : UserIdProvider<UserId>() {
        override fun getUserId() = UserId(7, 42L, "1.0", "guid", "CN")
        // The key name matches the request field the assertion reads, tId, which is where the
        // provider's UserId is expected to land.
        override fun getKeyName() = "tId"
    }

    @Test
    fun packsRequestWithUserIdAndUnpacksCodeAndStruct() {
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
            .addConverterFactory(WupConverterFactory.create("default", userIdProvider)).build()
        // Fetching the Method by reflection lets its ServiceName and FuncName annotations reach
        // the factory as Retrofit would pass them.
        val method = Api::class.java.getMethod("getSTS", STSReq::class.java)

        // The empty array is the parameter annotations and the method's annotations follow it;
        // convert returns a nullable body, hence the !!.
        val body = retrofit.requestBodyConverter<STSReq>(STSReq::class.java, arrayOf(), method.annotations)
            .convert(STSReq())!!
        // writeTo copies the body into an okio Buffer, so the bytes decoded are exactly the ones
        // that would be sent.
        val sent = UniPacket().apply { decode(Buffer().also { body.writeTo(it) }.readByteArray()) }
        assertEquals("commui", sent.servantName)
        assertEquals("getSTS", sent.funcName)
        // getByClass needs a prototype instance to decode the stored struct into; the 42 traces
        // back to the second UserId argument.
        assertEquals(42L, sent.getByClass("tReq", STSReq())!!.tId.lUid)

        // The answer carries a return code 0 and then the struct under tRsp, which the converter
        // reads back as code and data.
        val answer = UniPacket().apply {
            useVersion3()
            servantName = "commui"
            funcName = "getSTS"
            put("", 0)
            put("tRsp", STSRsp().apply { sBucketName = "bucket" })
        }.encode()
        // The converter is asked for WupResponse<STSRsp>, the Observable's type argument, which is
        // what an RxJava call adapter would hand it.
        val type = (method.genericReturnType as java.lang.reflect.ParameterizedType).actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        val rsp = retrofit.responseBodyConverter<WupResponse<STSRsp>>(type, method.annotations)
            .convert(answer.toResponseBody("multipart/form-data".toMediaType()))!!
        assertEquals(0, rsp.code)
        assertEquals("bucket", rsp.data.sBucketName)
    }
}
