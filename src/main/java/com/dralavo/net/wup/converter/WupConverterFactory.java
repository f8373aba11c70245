/*
 * Retrofit converter factory that takes only Jce struct request bodies and three response shapes:
 * an Integer return code, a bare Jce struct, or WupResponse wrapping a Jce struct. For any other
 * type, each method returns null, so Retrofit moves on to the next registered factory. The default
 * service name and interceptor given at creation go into every request converter through a
 * WupConfig, together with the method's annotations, which the converter reads on each call.
 * Response converters get a ResponseConfig holding the annotations, the raw return class and the
 * data class.
 */
package com.dralavo.net.wup.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.taf.jce.JceStruct;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class WupConverterFactory extends Converter.Factory {
    public final String serviceName;
    public final RequestInterceptor interceptor;

    public static WupConverterFactory create(@NonNull String defaultServiceName, @Nullable RequestInterceptor interceptor) {
        // The service name is required, but the interceptor may be null, in which case only an
        // annotated interceptor class can run.
        if (defaultServiceName == null) throw new NullPointerException("defaultServiceName == null");
        return new WupConverterFactory(defaultServiceName, interceptor);
    }

    public WupConverterFactory(String defaultServiceName, RequestInterceptor interceptor) {
        this.serviceName = defaultServiceName;
        this.interceptor = interceptor;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!(type instanceof Class<?>)) {
            return null;
        }
        // Because of erasure this cast cannot fail, even for a non-Jce class; the assignability
        // check below does the filtering.
        Class<JceStruct> cls = (Class<JceStruct>) type;
        if (!JceStruct.class.isAssignableFrom(cls)) {
            // 非jce类
            return null;
        }
        WupConfig config = new WupConfig(serviceName, interceptor, methodAnnotations);
        return new WupRequestBodyConverter(config);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof Class<?>) {
            Class<?> cls = (Class<?>)type;
            // The raw type and the data type are the same class here. For example, Integer gives
            // rawType Integer, which the response converter treats as a code-only call.
            if (!Integer.class.isAssignableFrom(cls) && !JceStruct.class.isAssignableFrom(cls)) {
                // 既不是返回码也不是jce类
                return null;
            }
            Class<?> response = cls;
            Class<?> data = cls;
            Converter<ResponseBody, ?> converter = null;
            ResponseConfig config = new ResponseConfig(annotations, response, data);
            converter = new WupResponseBodyConverter<Object>(config);
            return converter;
        } else if (type instanceof ParameterizedType) {
            Class<?> rawType = getRawType(type);
            // For WupResponse<FooRsp>, rawType is WupResponse and parameterType is FooRsp; a
            // wildcard argument resolves to its upper bound.
            Type parameterType = getParameterUpperBound(0, (ParameterizedType)type);
            // A nested generic argument such as WupResponse<List<X>> is not a Class and is
            // rejected.
            if (!(parameterType instanceof Class<?>)) {
                return null;
            }
            Class<JceStruct> data = (Class<JceStruct>)parameterType;
            if (!WupResponse.class.isAssignableFrom((Class<?>) rawType) || !JceStruct.class.isAssignableFrom(data)) {
                // 不是接口返回结构
                return null;
            }
            ResponseConfig config = new ResponseConfig(annotations, rawType, data);
            return new WupResponseBodyConverter<Object>(config);
        }

        // Arrays, type variables and other Type kinds are not handled.
        return null;
    }
}
