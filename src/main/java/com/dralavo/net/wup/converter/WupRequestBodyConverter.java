/*
 * Encodes one Jce struct into a request body as a UniPacket. On each call it reads the service
 * name, function name, request key and interceptor class from the method annotations, falling back
 * to the factory defaults. It then runs the chosen interceptor on the struct, packs the struct
 * under the request key and wraps the encoded bytes with a multipart/form-data media type. Request
 * ids come from a counter and interceptor instances from a cache; both are static and so shared by
 * every converter instance.
 */
package com.dralavo.net.wup.converter;

import com.duowan.jce.wup.UniPacket;
import com.duowan.taf.jce.JceStruct;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class WupRequestBodyConverter implements Converter<JceStruct, RequestBody> {
    /**
     * Starts at 1, and getAndIncrement hands out 1, 2, 3 and so on across all converters; after
     * Integer.MAX_VALUE it wraps to negative values.
     */
    public static AtomicInteger requestIds = new AtomicInteger(1);
    public static final MediaType multipartMediaType = MediaType.get("multipart/form-data");
    /**
     * Holds one interceptor per class, created by getInterceptor on first use and reused by every
     * later call.
     */
    public static Map<Class<? extends RequestInterceptor>, RequestInterceptor> interceptorCache = Collections.synchronizedMap(new HashMap<Class<? extends RequestInterceptor>, RequestInterceptor>());
    public WupConfig config;

    public WupRequestBodyConverter(WupConfig config) {
        this.config = config;
    }

    @Override
    public RequestBody convert(JceStruct value) throws IOException {

        // 从注解中获取配置信息
        String serviceName = null;
        String request = null;
        String function = null;
        Class<? extends RequestInterceptor> interceptorCls = null;

        Annotation[] items = config.annotations;
        // If the same annotation type matched more than once, the later value would overwrite the
        // earlier one.
        for (Annotation item: items) {
            if (item instanceof ServiceName) {
                serviceName = ((ServiceName) item).value();
            } else if (item instanceof FuncName) {
                function = ((FuncName) item).value();
            } else if (item instanceof RequestKey) {
                request = ((RequestKey) item).value();
            } else if (item instanceof RequestInterceptorClass) {
                interceptorCls = ((RequestInterceptorClass) item).value();
            }
        }

        // 获取请求服务名
        if (StringUtils.isEmpty(serviceName)) {
            serviceName = config.serviceName;
        }

        // 获取方法名称
        if (StringUtils.isEmpty(function)) {
            throw new IllegalArgumentException("wup function name invalid");
        }
        // 获取请求的Key
        if (StringUtils.isEmpty(request)) {
            // The default key "tReq" mirrors the "tRsp" default on the response side.
            request = "tReq";
        }

        // 获取wup统一拦截器
        RequestInterceptor interceptor = null;
        // An annotated interceptor class takes precedence over the factory's interceptor. If
        // instantiating it fails, getInterceptor returns null and no interceptor runs at all.
        if (interceptorCls != null) {
            interceptor = getInterceptor(interceptorCls);
        } else {
            interceptor = config.interceptor;
        }

        // 执行拦截逻辑
        if (interceptor != null) {
            // The interceptor runs before packing, so anything it changes on value in place ends
            // up in the encoded bytes.
            interceptor.proceed(serviceName, function, value);
        }

        // wup打包
        UniPacket packet = new UniPacket();
        packet.useVersion3();
        // An id is drawn for every packet, even if encoding fails afterwards, so ids seen on the
        // wire can skip numbers.
        packet.setRequestId(requestIds.getAndIncrement());
        packet.setEncodeName("UTF-8");
        packet.setServantName(serviceName);
        packet.setFuncName(function);
        packet.put(request, value);
        byte[] wupByteArray = packet.encode();
        return RequestBody.create(multipartMediaType, wupByteArray);
    }

    /**
     * Double-checked creation: the unlocked lookup serves the common case, and the second lookup
     * inside the lock stops two threads from creating two instances of the same class. newInstance
     * needs an accessible no-arg constructor; any exception, including a missing constructor,
     * yields null.
     */
    public final RequestInterceptor getInterceptor(Class<? extends RequestInterceptor> cls) {

        try {
            RequestInterceptor interceptor = interceptorCache.get(cls);
            if (interceptor == null) {
                synchronized (interceptorCache) {
                    interceptor = interceptorCache.get(cls);
                    if (interceptor == null) {
                        interceptor = cls.newInstance();
                        interceptorCache.put(cls, interceptor);
                    }
                }
            }

            return interceptor;
        } catch (Exception e) {
            return null;
        }

    }

}
