/*
 * Implements the HTTP service: it holds shared settings and the interceptor and adapter lists, and
 * turns calls on annotated service interfaces into requests. config() returns an HttpConfigImpl
 * whose setters write straight into this instance, and apply() hands the instance to HttpManager.
 * create() returns a dynamic proxy, and each interface call goes through invokeRequest. That
 * method has AnnotationRequestParser fill a RequestBuilder2 from the method and parameter
 * annotations, builds a RequestImpl, and passes it to the first RequestAdapter whose factory
 * accepts the method's return type.
 */
package tv.athena.http

import android.util.Log
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.Collections
import java.util.concurrent.TimeUnit
import app.http.AnnotationRequestParser
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.http.api.IDns
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IRequestInterceptor
import tv.athena.http.api.IResponseInterceptor
import tv.athena.http.api.RequestAdapter
import tv.athena.http.report.MetricsRespInterceptor
import tv.athena.util.ClazzTypeUtils

@ServiceRegister(serviceInterface = IHttpService::class)
class HttpServiceImpl : IHttpService, AxisLifecycle {

    var retryCount: Int = 0// 当前重试次数
    var cacheMaxAge: Long = 0L// 缓存时间
    var dns: IDns? = null
    var useCache: Boolean = false
    var useLog: Boolean = false// HTTP日志开关
    var convertToHttps = false
    /**
     * Null until the first putBaseUrlMapping call; it is passed to
     * AnnotationRequestParser.applyHttpMethod for each method annotation.
     */
    var baseUrlMapping: MutableMap<String, String>? = null
    /**
     * Collections.synchronizedList makes each add and get lock the list.
     */
    val requestAdapterFactories: MutableList<RequestAdapter.Factory> =
        Collections.synchronizedList(mutableListOf())
    val requestInterceptors: MutableList<IRequestInterceptor> =
        Collections.synchronizedList(mutableListOf())
    val responseInterceptors: MutableList<IResponseInterceptor> =
        Collections.synchronizedList(mutableListOf())

    // 连接 默认10s
    var connectTimeout: Long = 10
    /**
     * 读取 默认10s
     */
    var readTimeout: Long = 10000

    /**
     * 写入 默认10s
     */
    var writeTimeout: Long = 10000


    /**
     * Runs at construction, so DefaultRequestAdapterFactory sits at index 0 and the coroutine
     * factory at index 1. Factories added later through config come after them and are only asked
     * when both defaults return null.
     */
    init {
        requestAdapterFactories += DefaultRequestAdapterFactory()
        requestAdapterFactories += CoroutineCallAdapterFactory.createFactory()
    }


    /**
     * Its setters change the wrapped service at once and return this for chaining. Nothing is
     * staged, so changes are visible even before apply().
     */
    class HttpConfigImpl(var httpService: HttpServiceImpl) : IHttpService.IHttpConfig {

        override fun apply(): IHttpService {
            HttpManager.setHttpService(httpService)
            return httpService
        }

        override fun putBaseUrlMapping(key: String, url: String): HttpConfigImpl {
            // The map is created lazily and synchronized; putting an existing key replaces its
            // earlier URL.
            if (httpService.baseUrlMapping == null) {
                httpService.baseUrlMapping = Collections.synchronizedMap(mutableMapOf())
            }

            httpService.baseUrlMapping?.put(key, url)

            return this
        }

        override fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.Factory): HttpConfigImpl {
            httpService.requestAdapterFactories += requestAdapterFactory
            return this
        }

        override fun addRequestInterceptor(vararg requestInterceptor: IRequestInterceptor): HttpConfigImpl {
            // Using += with an array appends every element in argument order; an empty vararg adds
            // nothing.
            httpService.requestInterceptors += requestInterceptor
            return this
        }

        override fun addResponseInterceptor(vararg interceptor: IResponseInterceptor): HttpConfigImpl {
            httpService.responseInterceptors += interceptor
            return this
        }

        override fun convertToHttps(convertToHttps: Boolean): HttpConfigImpl {
            httpService.convertToHttps = convertToHttps
            return this
        }

        override fun dns(dns: IDns): HttpConfigImpl {
            httpService.dns = dns
            return this
        }

        override fun readTimeout(timeout: Long, unit: TimeUnit): HttpConfigImpl {
            // Stored in milliseconds, e.g. readTimeout(5, TimeUnit.SECONDS) stores 5000.
            httpService.readTimeout = unit.toMillis(timeout)
            return this
        }

        override fun reportMatrixReturnCode(sCode: Int): HttpConfigImpl {
            // Each call appends another MetricsRespInterceptor, so calling it twice registers two.
            httpService.responseInterceptors += MetricsRespInterceptor(sCode)
            return this
        }

        override fun setCacheMaxAge(maxAge: Long): HttpConfigImpl {
            httpService.cacheMaxAge = maxAge
            return this
        }

        override fun setCurrentRetryCount(retryCount: Int): HttpConfigImpl {
            httpService.retryCount = retryCount
            return this
        }

        override fun useCache(useCache: Boolean): HttpConfigImpl {
            httpService.useCache = useCache
            return this
        }

        override fun useLog(useLog: Boolean): HttpConfigImpl {
            httpService.useLog = useLog
            return this
        }

        override fun writeTimeout(timeout: Long, unit: TimeUnit): HttpConfigImpl {
            httpService.writeTimeout = unit.toMillis(timeout)
            return this
        }

        override fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit): IHttpService.IHttpConfig {
            httpService.connectTimeout = connTimeOut
            return this
        }
    }

    override fun <T> buildRequest(resultType: Class<T>): IRequest<T> {
        // The request starts with an empty URL and method GET; only the response type is set here.
        return RequestImpl<T>().apply {
            mResponseType = resultType
        }
    }

    override fun <T> create(service: Class<T>): T {
        ClazzTypeUtils.validateService(service)
        return Proxy.newProxyInstance(
            service.classLoader, arrayOf<Class<*>>(service), object : InvocationHandler {
                override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any {
                    // Methods declared by Object, such as toString, hashCode and equals, are
                    // invoked on this handler object rather than turned into requests.
                    if (method.declaringClass == Any::class.java) {
                        return method.invoke(this, *args.orEmpty())
                    }

                    // Every other interface method becomes a request, and the proxy returns
                    // whatever the chosen adapter produces.
                    return invokeRequest(method, args)
                }

            }
        ) as T
    }

    private fun invokeRequest(method: Method, args: Array<out Any>?): Any {
        val start = System.currentTimeMillis()

        val methodAnnotationArray = method.annotations
        val methodParameterAnnotationArray = method.parameterAnnotations
        val methodParameterTypes = method.genericParameterTypes
        val builder = RequestBuilder2<Any>()

        // Method annotations are applied first, so builder state they set already exists when the
        // parameter annotations are applied.
        methodAnnotationArray.forEach {
            AnnotationRequestParser.applyHttpMethod(
                builder,
                it,
                this@HttpServiceImpl.baseUrlMapping,
                convertToHttps = convertToHttps
            )
        }

        for (index in methodParameterAnnotationArray.indices) {
            // Java passes null args for a method without parameters; parameterAnnotations is then
            // empty, so the loop does nothing either way.
            if (args != null) {
                AnnotationRequestParser.applyParameters(
                    builder,
                    methodParameterAnnotationArray[index],
                    methodParameterTypes[index],
                    args[index]
                )
            }
        }

        val returnType = method.genericReturnType
        val req = builder.build().apply {

            // The response type is derived from the generic return type, and it must be set here
            // because mResponseType is lateinit.
            mResponseType = ClazzTypeUtils.getCallResponseType(returnType)

        }

        // Measures only annotation parsing and request building, not any network time.
        Log.d("HttpService", "cost = ${System.currentTimeMillis() - start} ")

        return getRequestAdapter<Any, Any>(returnType, methodAnnotationArray).adapt(req)
    }

    override fun init() {
    }

    override fun unInit() {
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R, T> nextRequestAdapter(
        skipPast: RequestAdapter.Factory?,
        returnType: Type,
        annotations: Array<out Annotation>
    ): RequestAdapter<R, T> {

        // indexOf(null) is -1, so getRequestAdapter starts at index 0, while passing a registered
        // factory starts the search just after it. Example: with factories [Default, Coroutine,
        // Custom], skipPast = Coroutine gives start = 2, so only Custom is asked.
        var start = requestAdapterFactories.indexOf(skipPast) + 1
        for (i in start until requestAdapterFactories.size) {
            val adapter = requestAdapterFactories[i].get(returnType, annotations, this)
            if (adapter != null) {
                return adapter as RequestAdapter<R, T>
            }
        }

        // Reached when every remaining factory returned null for this return type and these
        // annotations.
        throw IllegalArgumentException("Could not find request adapter ")
    }

    private fun <R, T> getRequestAdapter(
        returnType: Type,
        annotations: Array<out Annotation>
    ): RequestAdapter<R, T> {
        return nextRequestAdapter(null, returnType, annotations)
    }

    override fun config(): IHttpService.IHttpConfig {
        return HttpConfigImpl(this)
    }

}
