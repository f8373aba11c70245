/*
 * Turns a caller's Bundle of call options into serializable maps that BaseTask attaches to each
 * task. CallOptions reads the never-bind flag and the timeout into typed maps, storing the flag as
 * byte 1 or 0. RetryStrategyOption normalizes the retry intervals. marshall writes the bool, long,
 * string and retry maps in that order.
 */
package com.yy.platform.baseservice.task;

import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import marshal.RpcMessage;

public class RpcOptions {

    public static final String OPT_NEVERBIND = "neverbind";
    public static final String OPT_RETRYSTRATEGY = "retrystrategy";
    public static final String OPT_TIMOUTTS = "timeout";
    public static final String RET_COSTTS = "costts";

    public static class CallOptions extends RpcMessage {

        /**
         * The maps are created empty even for a null Bundle, so marshall always has a map to push;
         * this constructor never fills stringOptions.
         */
        public Map<String, Byte> boolOptions;
        public Map<String, Long> longOptions;
        public Map<String, String> stringOptions;

        public Map<String, RetryStrategyOption> retryOptions;

        public CallOptions(Bundle options) {
            boolOptions = new HashMap<>();
            longOptions = new HashMap<>();
            stringOptions = new HashMap<>();
            retryOptions = new HashMap<>();

            // With a Bundle present, the retry-strategy entry is added even when no retry key
            // exists, and it then carries an empty interval list.
            if (options != null) {
                if (options.containsKey(OPT_NEVERBIND)) {
                    byte bv = (byte) (options.getBoolean(OPT_NEVERBIND) ? 1 : 0);
                    boolOptions.put(OPT_NEVERBIND, bv);
                }

                if (options.containsKey(OPT_TIMOUTTS)) {
                    long ts = options.getLong(OPT_TIMOUTTS, 0);
                    // The timeout has a floor of 1000: 300 becomes 1000, 0 becomes 1000 and 5000
                    // stays 5000.
                    if (ts >= 1000) {
                        longOptions.put(OPT_TIMOUTTS, ts);
                    } else {
                        longOptions.put(OPT_TIMOUTTS, 1000L);
                    }
                }
                
                // 增加对重试策略的支持
                retryOptions.put(OPT_RETRYSTRATEGY, new RetryStrategyOption(options));
            }
        }

        @Override
        public void marshall(ByteBuffer os) {
            super.marshall(os);
            pushMap(boolOptions, Byte.class);
            pushMap(longOptions, Long.class);
            pushMap(stringOptions, String.class);
            pushMap(retryOptions, RetryStrategyOption.class);
        }
    }
    
    public static class RetryStrategyOption extends RpcMessage
    {
        public ArrayList<Integer> retryIntervals;
        
        public RetryStrategyOption(Bundle options)
        {
            // The Bundle must be non-null here; CallOptions builds this only inside its null
            // check.
            retryIntervals = options.getIntegerArrayList(OPT_RETRYSTRATEGY);
            
            // 重试间隔最小为1000
            ArrayList<Integer> fixedIntervals;
            if (retryIntervals != null && retryIntervals.size() != 0) {
                fixedIntervals = new ArrayList<>();
                for(int interval : retryIntervals)
                {
                    // Each interval below 1000 is raised to 1000, so [200, 1500] becomes [1000,
                    // 1500], and a fresh list replaces the one read from the Bundle.
                    fixedIntervals.add(interval < 1000 ? 1000 : interval);
                }
            } else {
                fixedIntervals = new ArrayList<>();
            }
            
            this.retryIntervals = fixedIntervals;
        }
        
        @Override
        public void marshall(ByteBuffer os)
        {
            super.marshall(os);
            pushCollection(retryIntervals, Integer.class);
        }
    }
}
