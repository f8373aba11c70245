// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the RPC call task types IRPCChannel and the app's callbacks name.
package com.yy.platform.baseservice.task;

import java.util.Map;

public class RpcTask {

    /** One call's request. */
    public static class RpcRequest {
    }

    /** The answer to a service call. */
    public static class RpcResponse {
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
