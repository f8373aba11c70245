// Stand-in for the maker's account SDK (com.yy.platform.loginlite): where the SDK sends its call counts and return codes.
package com.yy.platform.loginlite;

import java.util.Map;

public interface ILoginliteListener {

    interface ILoginliteHiidoMetricsStatisApi {
        void reportCount(int scode, String uri, String countName, long count);

        void reportCount(int scode, String uri, String countName, long count, int times);

        void reportReturnCode(int scode, String uri, long timeConsumption, String code);

        void reportStatisticContentTemporary(String act, Map<String, Integer> intFields, Map<String, Long> longFields,
                                             Map<String, String> stringFields);
    }
}
