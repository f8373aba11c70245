/*
 * Turns a RequestImpl into an OkHttp call, sends it synchronously or asynchronously, and wraps the
 * result in an HttpResponseImpl. setHttpService must run first: it stores the HttpServiceImpl and
 * builds the shared OkHttpClient from its timeouts, DNS, retry, cache and log settings. Every send
 * goes through the same path. The service's request interceptors can veto it, then the body is
 * chosen from multipart parts, form parameters or a raw body. Once a response arrives,
 * buildResponse copies it and runs the response interceptors, with the elapsed time measured from
 * the timestamp stored on the request.
 */
package tv.athena.http

import android.util.Log
import app.http2.CacheControlRewriter
import app.http2.ProxyDnsResolver
import app.http2.RequestMaxStaleInterceptor
import app.http2.RetryInterceptor
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.http.exception.HttpException
import tv.athena.klog.api.KLog
import tv.athena.util.FileStorage
import tv.athena.util.RuntimeInfo

object HttpManager {

    /**
     * Assigned only by initClient; reading it before setHttpService throws an
     * uninitialized-property exception.
     */
    lateinit var okHttpClient: OkHttpClient
    val tag: String = "HttpManager"

    /**
     * Default content types, used only when the request has no Content-Type header that OkHttp can
     * parse.
     */
    private val mediaTypeText: MediaType? = "text/plain; charset=utf-8".toMediaTypeOrNull()
    private val mediaTypeStream: MediaType? = "application/octet-stream".toMediaTypeOrNull()
    private val mediaTypeJson: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    /**
     * Supplies client settings and the request and response interceptor lists used on every send.
     */
    private lateinit var httpService: HttpServiceImpl

    /**
     * 创建okHttpRequest
     */
    fun <T> createCall(request: RequestImpl<T>): Call {
        val builder = Request.Builder()
        builder.url(request.getRequestUrl())
        // header() replaces any earlier value with the same name, so each key ends up with exactly
        // one value.
        request.getHeaderMap()?.forEach { entry ->
            builder.header(entry.key, entry.value)
        }
        builder.method(request.getRequestMethod(), createRequestBody(request))

        return okHttpClient.newCall(builder.build())
    }


    /**
     * 创建请求body
     */
    private fun <T> createRequestBody(request: RequestImpl<T>): RequestBody? {

        var body: RequestBody? = null

        // The first matching case wins. A multipart request ignores the raw body, and its form
        // parameters are added as extra text parts rather than as a form body.
        when {
            request.multiPartBodies != null -> body = buildMultipartBody(request)
            request.getHttpParamMap() != null -> body = buildFormBody(request)
            request.getBody() != null -> body = buildRawBody(request)
        }
        // wrap with listener
        request.getProgressListener()?.let {
            // Progress is reported only when there is a body to wrap; a body-less request skips
            // the listener.
            body?.let { bd ->
                return ProgressRequestBody(bd, it)
            }
        }
        return body
    }
    /**
     * asyc request
     */
    fun <T> sendAsync(requestImpl: RequestImpl<T>, callback: ICallback<T>) {
        // A vetoed request never gets a Call, and it is reported as an HttpException with code -1.
        if(!applyRequestInterceptors(requestImpl)){
            callback.onFailure(requestImpl, HttpException(-1, "requestInterceptors make this request stop "))
            return
        }
        requestImpl.call = createCall(requestImpl)
        // OkHttp calls these callbacks on its own dispatcher thread, not on the caller's thread.
        requestImpl.call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {

                Log.w(tag, "onFailure =  $requestImpl Error  = ${e.message}")
                // Response interceptors still see a transport failure, with a null response and
                // the IOException.
                applyResponseInterceptors(requestImpl, null, e)
                callback.onFailure(requestImpl, e)
            }

            override fun onResponse(call: Call, response: Response) {

                val requestResult: HttpResponseImpl<T> = buildResponse(requestImpl, response)

                Log.i(tag, "onResponse, ${response.code} ${response.message}")
                val requestCode = requestResult.code()
                // For example, a 304 or a 404 goes to onFailure with the server's code and
                // message, even though buildResponse has already run the response interceptors
                // with that response.
                if (requestCode in 200..299) {
                    callback.onResponse(requestResult)
                } else {
                    callback.onFailure(requestImpl, HttpException(response.code, response.message))
                }

            }
        })

    }

    /**
     * sync request
     */
    fun <T> sendSync(request: RequestImpl<T>): IResponse<T>? {

        // Returns null both when an interceptor vetoes the request and when execution throws, so
        // callers cannot tell these cases apart. Unlike sendAsync, no status-code check is made
        // here.
        if(!applyRequestInterceptors(request)){
            return null
        }
        request.call = createCall(request)
        return try {

            val response = request.call?.execute()

            return buildResponse(request, response)

        } catch (e: Exception) {
            // An exception thrown by execute skips buildResponse, so response interceptors are not
            // run for this failure.
            KLog.e(tag, "execute onResponse()->  :HTTP ERROR  ", e)
            null
        }
    }

    /**
     * invoke 'From Data'
     */
    private fun <T> buildFormBody(request: RequestImpl<T>): RequestBody {
        val formBody = FormBody.Builder()
        request.getHttpParamMap()?.forEach { entry ->
            formBody.add(entry.key, entry.value)
        }
        return formBody.build()
    }

    /**
     * invoke 'Multipart Uploading'
     */
    private fun <T> buildMultipartBody(request: RequestImpl<T>): RequestBody {
        val multipartBody: MultipartBody.Builder = MultipartBody.Builder()
        // If the type string cannot be parsed, the builder keeps its own default type.
        request.getMultiPartType()?.toMediaTypeOrNull()?.let {
            multipartBody.setType(it)
        }
        request.multiPartBodies?.forEach { multipartBodyItem ->
            multipartBody.addFormDataPart(multipartBodyItem.name, multipartBodyItem.fileName,
                    RequestBody.create(multipartBodyItem.mimeType.toMediaTypeOrNull(), multipartBodyItem.file)
            )
        }
        request.getHttpParamMap()?.forEach {
            multipartBody.addFormDataPart(it.key, it.value)
        }
        return multipartBody.build()
    }

    /**
     *  invoke 'GeneralData/File/json...'
     */
    private fun buildRawBody(request: RequestImpl<*>): RequestBody {

        val body = request.getBody()
        // An explicit Content-Type header takes priority over every default below.
        val contentType = request.getHeader("Content-Type")
        val mediaType: MediaType? = contentType?.toMediaTypeOrNull()
        return when (body) {
            is String -> {
                //TODO  maybe have a better way to judge json
                if (isJson2(body)) {
                    RequestBody.create(mediaType ?: mediaTypeJson, body.toString())
                } else {
                    RequestBody.create(mediaType ?: mediaTypeText, body)
                }
            }
            is File -> RequestBody.create(mediaType ?: mediaTypeStream, body)
            is ByteArray -> RequestBody.create(mediaType ?: mediaTypeStream, body)
            is ByteString -> RequestBody.create(mediaType ?: mediaTypeStream, body)
            is JSONArray -> RequestBody.create(mediaType ?: mediaTypeJson, body.toString())
            is JSONObject -> RequestBody.create(mediaType ?: mediaTypeJson, body.toString())
            is RequestBody -> body
            else -> RequestBody.create(mediaType, body.toString())
        }
    }

    fun setHttpService(httpService: HttpServiceImpl) {
        this.httpService = httpService
        // The client is rebuilt on every call, so each new service replaces the old client. Calls
        // that already exist keep the client that made them.
        initClient()
    }

    private fun initClient() {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.followRedirects(true)
        builder.retryOnConnectionFailure(true)
        // The connect timeout is read in seconds, but the read and write timeouts are read in
        // milliseconds.
        builder.connectTimeout(httpService.connectTimeout.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(httpService.readTimeout.toLong(), TimeUnit.MILLISECONDS)
        builder.writeTimeout(httpService.writeTimeout.toLong(), TimeUnit.MILLISECONDS)
        httpService.dns?.apply {
            builder.dns(ProxyDnsResolver(this))
        }
        // A retry count of zero or less adds no retry interceptor.
        if (httpService.retryCount > 0) {
            builder.addInterceptor(RetryInterceptor(httpService.retryCount))
        }
        if (httpService.useCache) {
            Log.d(tag, "network cache filePath ${FileStorage.filePath(RuntimeInfo.getAppContext())}")
            val cacheFile = File(FileStorage.filePath(RuntimeInfo.getAppContext()).toString(), "network")
            // The cache sits in a "network" subfolder of the app's file storage and holds up to
            // 1024*1024*10 = 10,485,760 bytes.
            builder.cache(Cache(cacheFile, 1024 * 1024 * 10))
            // One rewriter runs as a network interceptor and the other as an application
            // interceptor, and both receive the same max-age value.
            builder.addNetworkInterceptor(CacheControlRewriter(httpService.cacheMaxAge))
            builder.addInterceptor(RequestMaxStaleInterceptor(httpService.cacheMaxAge))
        }
        if (httpService.useLog) {
            val loggingInterceptor = HttpLoggingInterceptor(HttpLogger)
            // BASIC logs only the request line and the response status line with its timing, not
            // headers or bodies.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(loggingInterceptor)
        }
        // Application interceptors run in the order they were added: retry first, then the cache
        // one, then logging.
        okHttpClient = builder.build()
    }

    /**
     * Returns true when the text parses as a JSON object or array; for example, "[1,2]" passes on
     * the second try.
     */
    private fun isJson2(str: String): Boolean {
        return try {
            JSONObject(str)
            true
        } catch (e: Exception) {
            try {
                JSONArray(str)
                true
            } catch (e2: Exception) {
                false
            }
        }
    }

    /**
     * apply all request interceptors
     */
    private fun <T> applyRequestInterceptors(requestImpl: RequestImpl<T>): Boolean {
        // Stops at the first interceptor that returns false, so later interceptors are not called.
        for (requestInterceptor in httpService.requestInterceptors) {
            val gonext = requestInterceptor.intercept(requestImpl)
            if (!gonext) {
                return false
            }
        }
        requestImpl.executed = true
        // Despite its name, this field holds the send start time, which applyResponseInterceptors
        // subtracts from the current time.
        requestImpl.timeout = System.currentTimeMillis()
        Log.i(tag, "Request = $requestImpl ")
        return true
    }

    /**
     * apply  all response interceptors
     */
    private fun <T> applyResponseInterceptors(requestImpl: RequestImpl<T>, response: HttpResponseImpl<*>?, e: IOException?) {

        for (responseInterceptor in httpService.responseInterceptors) {
            // Elapsed time is now minus the start time; a request stamped at 1000 ms that finishes
            // at 1250 ms reports 250.
            responseInterceptor.intercept(requestImpl, response, System.currentTimeMillis() - requestImpl.timeout, e)
        }

    }

    private fun <T> buildResponse(request: RequestImpl<T>, response: Response?): HttpResponseImpl<T> {
        val httpResponseImpl = HttpResponseImpl<T>(request.mResponseType)
        // When response is null, the result keeps its default code and body and has no request
        // set.
        response?.apply {
            httpResponseImpl.code(code)
            httpResponseImpl.body(body)
            httpResponseImpl.request = request
            headers.toMultimap().forEach {
                // Only the first value of each header is kept. For example, a header sent twice
                // keeps just its first value.
                httpResponseImpl.headerMap[it.key] = it.value[0]
            }

        }
        applyResponseInterceptors(request, httpResponseImpl, null)
        return httpResponseImpl
    }



}
