// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the subscribe-broadcast task.
package com.yy.platform.baseservice.task;

public class BroadcastTask {

    /** The server's answer: the caller's context and the result code. */
    public static class BroadcastResponse {
        public String mContext;
        public int mResCode;
    }
}
