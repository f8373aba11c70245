package tv.athena.http

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse

/**
 * The answer to a request, its body read once and converted to the request's result type:
 * String and ByteArray as they are, anything else from JSON.
 */
class HttpResponseImpl<T>(private val responseType: Type) : IResponse<T> {

    private var code: Int = -1

    override val headers: MutableMap<String, String> = mutableMapOf()

    val headerMap: MutableMap<String, String> get() = headers

    override var request: IRequest<T>? = null

    override var result: T? = null
        private set

    override val statusCode: Int get() = code

    fun code(): Int = code

    fun code(code: Int) {
        this.code = code
    }

    @Suppress("UNCHECKED_CAST")
    fun body(body: ResponseBody?) {
        body ?: return
        result = when (responseType) {
            String::class.java -> body.string() as T
            ByteArray::class.java -> body.bytes() as T
            else -> Gson().fromJson<T>(body.charStream(), responseType)
        }
    }

    override fun toString(): String = "HttpResponseImpl(code=$code, result=$result)"
}
