// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the preview player's filter session. Each added filter gets an id and keeps its parameter; getFilterConfig gives them as JSON for the export; nothing is drawn.
package com.zalsaza.gpuimagefilter.filter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerFilterSessionWrapper {
    private final Map<Integer, JSONObject> filters = new LinkedHashMap<>();
    private int nextId = 0;

    /** Adds a filter of the type with its parameter (a path or JSON) and returns its id. */
    public synchronized int addFilter(int filterType, String param) {
        int id = nextId++;
        JSONObject filter = new JSONObject();
        try {
            filter.put("id", id);
            filter.put("type", filterType);
            filter.put("param", param == null ? "" : param);
        } catch (JSONException ignored) {
        }
        filters.put(id, filter);
        return id;
    }

    /** Sets one value of a filter's configuration; an unknown id is ignored. */
    public synchronized void updateFilterConf(int filterId, String key, Object value) {
        JSONObject filter = filters.get(filterId);
        if (filter == null) return;
        try {
            JSONObject conf = filter.optJSONObject("conf");
            if (conf == null) {
                conf = new JSONObject();
                filter.put("conf", conf);
            }
            conf.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public synchronized void removeFilter(int filterId) {
        filters.remove(filterId);
    }

    /** The session's filters as JSON: {"filters":[{id,type,param,conf},...]}. */
    public synchronized String getFilterConfig() {
        JSONArray array = new JSONArray();
        for (JSONObject filter : filters.values()) array.put(filter);
        JSONObject root = new JSONObject();
        try {
            root.put("filters", array);
        } catch (JSONException ignored) {
        }
        return root.toString();
    }
}
