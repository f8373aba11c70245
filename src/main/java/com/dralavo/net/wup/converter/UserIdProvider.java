package com.dralavo.net.wup.converter;

import com.duowan.taf.jce.JceStruct;

import java.lang.reflect.Field;

/**
 * An interceptor that puts the current user id into every request struct that has a field named
 * getKeyName() of the user id's type.
 */
public abstract class UserIdProvider<T extends JceStruct> implements RequestInterceptor {

    public abstract T getUserId();

    public abstract String getKeyName();

    @Override
    public void proceed(String serviceName, String function, JceStruct request) {
        if (request == null) return;
        for (Class<?> cls = request.getClass(); cls != null && cls != JceStruct.class; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(getKeyName());
                T userId = getUserId();
                if (userId != null && field.getType().isInstance(userId)) {
                    field.setAccessible(true);
                    field.set(request, userId);
                }
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return;
            }
        }
    }
}
