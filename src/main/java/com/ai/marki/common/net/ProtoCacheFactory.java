/*
 * Creates stores that keep protobuf messages as bytes in the commonCache of DbBackedCache, under
 * the store key. saveCache serializes with toByteArray and stores the bytes, passing the store
 * version. loadCache reads the bytes back and parses them with the parser that findParser locates
 * by reflection on the message class.
 */
package com.ai.marki.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.dralavo.log.TaggedLog;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.cache.DbBackedCache;
import repository.Store;
import repository.StoreFactory;

public class ProtoCacheFactory extends StoreFactory {
    public Context context;

    public ProtoCacheFactory(Context context) {
        this.context = context;
    }

    /**
     * First tries a static parser() method declared on the class itself. If that is not found, it
     * tries a static PARSER field. An exception thrown inside parser() is rethrown as a
     * RuntimeException wrapping its cause. If neither member is found, it throws
     * IllegalArgumentException.
     */
    public static Parser<MessageLite> findParser(Class<?> rawType) {
        try {
            Method method = rawType.getDeclaredMethod("parser");
            return (Parser<MessageLite>) method.invoke(null);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException | IllegalAccessException ignored) {
        }
        try {
            Field field = rawType.getDeclaredField("PARSER");
            return (Parser<MessageLite>) field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("Found a protobuf message but " + rawType.getName()
                    + " had no parser() method or PARSER field.");
        }
    }

    /**
     * A raw-typed wrapper, so callers can cast the result to a Parser of their own type.
     */
    public static Parser getParser(Class clazz) {
        return findParser(clazz);
    }

    @Override
    public <T> Store<T> createStore(Class<T> type, String key, int version) {
        return new ProtoCache<T>(context, type, key, version);
    }

    public static class ProtoCache<T> extends DbBackedCache<T> {

        public Context context;
        public Class<T> type;

        public ProtoCache(Context context, Class<T> type, String key, int version) {
            super(key, version);
            this.context = context;
            this.type = type;
        }

        @Override
        public T loadCache() {
            // An empty key returns null without reading the cache.
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            try {
                // Null or empty bytes count as a miss. Parse or reflection errors are logged with
                // the type name, and the method returns null.
                byte[] data = commonCache(context).getBytes2(key);
                if (data != null && data.length > 0) {
                    return ((Parser<T>) getParser(type)).parseFrom(data);
                }
            } catch (Exception ex) {
                TaggedLog.error("PbCache", ex, "loadCache fail " + type.getSimpleName());
            }
            return null;
        }

        @Override
        public void saveCache(T memCache) {
            // A value that is not a MessageLite, or a write that fails, is only logged. The caller
            // is not told the save failed.
            try {
                MessageLite message = (MessageLite) memCache;
                byte[] data = message.toByteArray();
                commonCache(context).putWithExpire(key, data, version);
            } catch (Exception ex) {
                TaggedLog.error("PbCache", ex, "saveCache fail " + type.getSimpleName());
            }
        }
    }
}
