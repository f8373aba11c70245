// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the filters of an export session: each added filter gets an id and keeps its configuration; nothing is drawn.
package com.zalsaza.gpuimagefilter.filter;

import java.util.HashMap;
import java.util.Map;

public class FFmpegFilterSessionWrapper {
    private final Map<Integer, Integer> types = new HashMap<>();
    private final Map<Integer, Map<Integer, Object>> confs = new HashMap<>();
    private int nextId = 0;
    private String filterJson = "";

    /** Adds a filter of the type and returns its id. */
    public synchronized int addFilter(int filterType, String param) {
        int id = nextId++;
        types.put(id, filterType);
        confs.put(id, new HashMap<>());
        return id;
    }

    /** Merges the configuration into the filter's; an unknown id is ignored. */
    public synchronized void updateFilterConf(int filterId, Map<Integer, Object> conf) {
        Map<Integer, Object> current = confs.get(filterId);
        if (current != null && conf != null) current.putAll(conf);
    }

    public synchronized Map<Integer, Object> getFilterConf(int filterId) {
        return confs.get(filterId);
    }

    /** Takes the preview session's filters (as JSON) for the export. */
    public synchronized void setFilterJson(String json) {
        filterJson = json == null ? "" : json;
    }

    public synchronized String getFilterJson() {
        return filterJson;
    }
}
