/*
 * Creates stores that keep objects as JSON strings in KeyValueStore. All stores made by one
 * factory share the factory's single Gson instance. loadCache parses the stored string into the
 * store's type. saveCache serializes the object, but a BasicRestResponse is written only when its
 * code is zero or more.
 */
package com.ai.marki.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.ai.marki.common.api.bean.BasicRestResponse;
import com.google.gson.Gson;

import dbcache.KeyValueStore;
import repository.Store;
import repository.StoreFactory;

public class JsonRequestFactory extends StoreFactory {

    public Context context;
    public Gson gson;

    public JsonRequestFactory(Context context) {
        this.context = context;
        gson = new Gson();
    }

    public <T> Store<T> createStore(Class<T> type, String key, int version) {
        return new JsonCache<T>(context, gson, type, key, version);
    }

    public static class JsonCache<T> extends Store<T> {

        public Context context;
        public Gson gson;
        public Class<T> type;

        public JsonCache(Context context, Gson gson, Class<T> type, String key, int version) {
            super(key, version);
            this.context = context;
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T loadCache() {
            // An empty key returns null without reading the store.
            if (TextUtils.isEmpty(key)) {
                return null;
            }

            // A missing entry gives a null string, which Gson turns into null. Malformed JSON
            // throws, is caught, and also gives null.
            try {
                String json = KeyValueStore.getInstance(context).getString(key);
                return gson.fromJson(json, type);
            } catch (Exception ex) {
                // unreadable cache counts as a miss
            }
            return null;
        }

        @Override
        public void saveCache(T memCache) {
            // A response with code 0 or 5 is cached. A response with code -1 is skipped, so any
            // earlier entry under the key stays.
            if (memCache instanceof BasicRestResponse) {
                if (((BasicRestResponse) memCache).code >= 0) {
                    String json = gson.toJson(memCache);
                    KeyValueStore.getInstance(context).putString(key, json);
                }
            } else {
                String json = gson.toJson(memCache);
                KeyValueStore.getInstance(context).putString(key, json);
            }
        }
    }

}
