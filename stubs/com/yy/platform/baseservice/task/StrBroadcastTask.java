// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the subscribe-string-group task.
package com.yy.platform.baseservice.task;

public class StrBroadcastTask {

    /** The server's answer: the caller's context and the result code. */
    public static class StrBroadcastResponse {
        public String mContext;
        public int mResCode;
    }
}
