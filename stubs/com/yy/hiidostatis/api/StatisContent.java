// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): the fields of one statistics record.
package com.yy.hiidostatis.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatisContent {

    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void put(String key, int value) {
        fields.put(key, value);
    }

    public void put(String key, long value) {
        fields.put(key, value);
    }

    public void put(String key, String value) {
        fields.put(key, value);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
