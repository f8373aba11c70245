/*
 * Holds the state of one HTTP request (URL, method, headers, http params, body, multipart parts,
 * progress listener and response type) and hands itself to HttpManager for synchronous or
 * asynchronous sending. The header and param maps and the multipart list are created only on the
 * first add, so their getters return null until then. Cancellation goes through the OkHttp Call
 * stored in call; while call is null, cancel() and isCanceled() return false.
 */
package tv.athena.http

import java.lang.reflect.Type
import okhttp3.Call
import tv.athena.http.api.IMultipartBody
import tv.athena.http.api.IResponse
import tv.athena.http.api.IUpLoadRequest
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener

class RequestImpl<T> : IUpLoadRequest<T> {


    var timeout: Long = 0
    /**
     * Must be assigned before it is read, as buildRequest and HttpServiceImpl.invokeRequest do;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mResponseType: Type
    private var url: String = ""
    /**
     * Stays GET until setMethod is called.
     */
    private var method: String = "GET"
    private var headers: MutableMap<String, String>? = null
    private var httpParams: MutableMap<String, String>? = null
    private var body: Any? = null
    var executed: Boolean = false
    private var multiPartType: String? = null
    /**
     * Null until assigned from outside this class; cancel and isCanceled depend on it.
     */
    var call: Call? = null
    /**
     * Only this class can replace the list; callers get the live list or null.
     */
    var multiPartBodies: MutableList<IMultipartBody>? = null
        private set
    private var progressListener: IProgressListener? = null

    override fun getHeader(name: String): String? {
        return this.headers?.get(name)
    }

    override fun getHttpParam(name: String): String? {
        return this.httpParams?.get(name)
    }

    /**
     * Returns the internal map itself, not a copy, so changes made through it affect this request.
     */
    override fun getHeaders(): MutableMap<String, String>? {
        return this.headers
    }

    override fun addHeader(name: String, value: String?): RequestImpl<T> {
        // A null value is ignored; a repeated name replaces the earlier value.
        if (value != null) {
            ensureHeaders()
            this.headers?.set(name, value)
        }
        return this

    }

    /**
     * Names already present are overwritten by the incoming map's values; a null map adds nothing.
     */
    override fun addHeaders(headers: Map<String, String>?): RequestImpl<T> {
        if (headers != null) {
            ensureHeaders()
            this.headers?.putAll(headers)
        }
        return this
    }


    override fun addHttpParam(name: String, value: String?): RequestImpl<T> {
        if (value != null) {
            ensureHttpParams()
            this.httpParams?.set(name, value)
        }

        return this
    }

    override fun getHttpParams(): MutableMap<String, String>? {

        return this.httpParams
    }

    override fun addHttpParams(params: Map<String, String>?): RequestImpl<T> {
        if (params != null) {
            ensureHttpParams()
            this.httpParams?.putAll(params);
        }

        return this
    }

    override fun getUrl(): String {
        return this.url
    }

    override fun setUrl(url: String): RequestImpl<T> {
        this.url = url
        return this
    }

    override fun getMethod(): String {
        return this.method
    }

    override fun setMethod(method: String): RequestImpl<T> {
        this.method = method
        return this
    }

    /**
     * Returns the Call's canceled state after cancelling, or false when no Call has been attached
     * yet.
     */
    override fun cancel(): Boolean {
        call?.cancel()

        return call?.isCanceled() ?: false
    }

    override fun isCanceled(): Boolean {

        return call?.isCanceled() ?: false
    }

    override fun setBody(body: Any) {
        setBodyObject(body)
    }

    /**
     * Unlike setBody, this accepts null, which clears the body.
     */
    fun setBodyObject(body: Any?) {
        this.body = body
    }

    /**
     * Both sending paths delegate to HttpManager with this request.
     */
    override fun execute(): IResponse<T>? {
        return HttpManager.sendSync(this)
    }

    override fun enqueue(callback: ICallback<T>) {
        return HttpManager.sendAsync<T>(this, callback)
    }

    fun getBody(): Any? {
        return this.body
    }

    fun getHeaderMap(): Map<String, String>? {
        return this.headers
    }

    fun getHttpParamMap(): MutableMap<String, String>? {
        return this.httpParams
    }

    fun getRequestUrl(): String {
        return url
    }

    fun getRequestMethod(): String {
        return method
    }

    fun getProgressListener(): IProgressListener? {
        return this.progressListener
    }

    override fun setProgressListener(progressListener: IProgressListener): RequestImpl<T> {
        this.progressListener = progressListener
        return this
    }

    /**
     * Lazy creation keeps headers null for requests that never add one.
     */
    private fun ensureHeaders() {
        if (headers == null) {
            headers = mutableMapOf()
        }
    }

    private fun ensureHttpParams() {
        if (httpParams == null) {
            httpParams = mutableMapOf()
        }
    }

    override fun toString(): String {
        return "RequestImpl(mUrl='$url', mMethod='$method', mHeaders=$headers, mParams=$httpParams, mIsExecuted=$executed, " +
                " mMultiPartType=$multiPartType)"
    }

    fun setMultiPartType(multiPartType: String): RequestImpl<T> {
        this.multiPartType = multiPartType
        return this
    }

    fun getMultiPartType(): String? {
        return this.multiPartType
    }

    /**
     * The list is created on the first add, and parts keep the order in which they were added.
     */
    fun addMultiPartBody(args: IMultipartBody): RequestImpl<T> {
        if (multiPartBodies == null) {
            multiPartBodies = ArrayList()
        }
        multiPartBodies?.add(args)
        return this
    }

    fun addMultiPartBodies(args: List<IMultipartBody>): RequestImpl<T> {
        if (multiPartBodies == null) {
            multiPartBodies = ArrayList()
        }
        multiPartBodies?.addAll(args)
        return this
    }


}
