// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): with no statistics server, each report is written to the log.
package com.yy.hiidostatis.api;

import com.dralavo.log.TaggedLog;

public class HiidoSDK {

    private static final String TAG = "HiidoSDK";
    private static final HiidoSDK INSTANCE = new HiidoSDK();

    /** Start-up options of the SDK. */
    public static class Options {
    }

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    public void reportCount(int scode, String uri, String countName, long count) {
        reportCount(scode, uri, countName, count, 1);
    }

    public void reportCount(int scode, String uri, String countName, long count, int times) {
        TaggedLog.info(TAG, "count scode=%d uri=%s name=%s count=%d times=%d", scode, uri, countName, count, times);
    }

    public void reportReturnCode(int scode, String uri, long timeConsumption, String code) {
        TaggedLog.info(TAG, "returnCode scode=%d uri=%s time=%d code=%s", scode, uri, timeConsumption, code);
    }

    public void reportStatisticContentTemporary(String act, StatisContent content) {
        TaggedLog.info(TAG, "content act=%s %s", act, content);
    }

    public void reportStatisticContent(int scode, String uri, String name, long value, java.util.Map<String, String> extra) {
        TaggedLog.info(TAG, "content scode=%d uri=%s name=%s value=%d extra=%s", scode, uri, name, value, extra);
    }
}
