// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the RPC task's response, named as the app's callbacks name it.
package com.yy.platform.baseservice.task;

import java.util.Map;

public class e_2 {

    /** The answer to a service call. */
    public static class d_2 {
        public String mBusinessContext;
        public int mResCode;
        public String mResMsg;
        public String mServerName;
        public String mFuncName;
        public byte[] mResponseData;
        public String mProtoType;
        public String mTraceId;
        public Map<String, String> mServerHeaders;
    }
}
