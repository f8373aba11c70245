package com.dralavo.net.wup.converter;

import java.lang.annotation.Annotation;

/**
 * What a response converter needs: the method's annotations, the declared return class and the
 * struct class inside it.
 */
final class ResponseConfig {
    public final Annotation[] annotations;
    public final Class<?> rawType;
    public final Class<?> dataType;

    ResponseConfig(Annotation[] annotations, Class<?> rawType, Class<?> dataType) {
        this.annotations = annotations;
        this.rawType = rawType;
        this.dataType = dataType;
    }
}
