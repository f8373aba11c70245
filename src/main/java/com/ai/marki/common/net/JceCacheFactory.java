/*
 * Creates stores that keep JceStruct objects as bytes in KeyValueStore under the store key.
 * loadCache reads the bytes, creates a new instance of the type and fills it with readFrom.
 * saveCache writes toByteArray back under the same key. T must be a JceStruct with an accessible
 * no-argument constructor.
 */
package com.ai.marki.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

import dbcache.KeyValueStore;
import repository.Store;
import repository.StoreFactory;

public class JceCacheFactory extends StoreFactory {

    public Context context;

    public JceCacheFactory(Context context) {
        this.context = context;
    }

    public <T> Store<T> createStore(Class<T> type, String key, int version) {
        return new JceCache<T>(context, type, key, version);
    }

    public static class JceCache<T> extends Store<T> {

        public Context context;
        public Class<T> type;

        public JceCache(Context context, Class<T> type, String key, int version) {
            super(key, version);
            this.context = context;
            this.type = type;
        }

        @Override
        public T loadCache() {
            // An empty key returns null without reading the store.
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            // Any exception from reading, instantiating or decoding is caught, and the method
            // returns null.
            try {
                byte[] data = KeyValueStore.getInstance(context).getBytes(key);
                JceInputStream jis = new JceInputStream(data);
                T t = type.newInstance();
                ((JceStruct) t).readFrom(jis);
                return t;
            } catch (Exception ex) {
                // unreadable cache counts as a miss
            }
            return null;
        }

        @Override
        public void saveCache(T memCache) {
            // There is no empty-key check here. A value that is not a JceStruct fails the cast,
            // and the exception reaches the caller.
            byte[] data = ((JceStruct) memCache).toByteArray();
            KeyValueStore.getInstance(context).putBytes(key, data);
        }
    }

}
