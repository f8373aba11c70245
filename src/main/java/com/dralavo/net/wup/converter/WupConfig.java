package com.dralavo.net.wup.converter;

import java.lang.annotation.Annotation;

/**
 * What a request converter needs: the default service, the factory's interceptor and the method's
 * annotations.
 */
final class WupConfig {
    public final String serviceName;
    public final RequestInterceptor interceptor;
    public final Annotation[] annotations;

    WupConfig(String serviceName, RequestInterceptor interceptor, Annotation[] annotations) {
        this.serviceName = serviceName;
        this.interceptor = interceptor;
        this.annotations = annotations;
    }
}
