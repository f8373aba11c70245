// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the listener types the app implements.
package com.yy.platform.baseservice;

import java.util.Map;

public interface IChannelListener {

    /** The server ended this client's binding (logged in elsewhere, banned ...). */
    interface IForceUnBindNotify {
        void onForceOut(long id, int code, String reason);
    }

    /** Where the channel sends its call counts and return codes. */
    interface IServiceHiidoMetricsStatisApi {
        void reportCount(int scode, String uri, String countName, long count);

        void reportCount(int scode, String uri, String countName, long count, int times);

        void reportReturnCode(int scode, String uri, long timeConsumption, String code);

        void reportStatisticContentTemporary(String act, Map<String, Integer> intFields, Map<String, Long> longFields,
                                             Map<String, String> stringFields);
    }
}
