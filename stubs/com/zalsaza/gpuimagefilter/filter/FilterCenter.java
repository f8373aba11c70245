// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the registry of filter classes by filter type.
package com.zalsaza.gpuimagefilter.filter;

import java.util.HashMap;
import java.util.Map;

public final class FilterCenter {
    private static final FilterCenter INSTANCE = new FilterCenter();
    private final Map<Integer, Class<?>[]> filters = new HashMap<>();

    public static FilterCenter getInstance() {
        return INSTANCE;
    }

    public synchronized void registerFilterClsInfo(int filterType, Class<?> filterClass, Class<?> parameterClass) {
        filters.put(filterType, new Class<?>[]{filterClass, parameterClass});
    }

    public synchronized Class<?> getFilterClass(int filterType) {
        Class<?>[] info = filters.get(filterType);
        return info == null ? null : info[0];
    }
}
