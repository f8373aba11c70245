// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the unbind task.
package com.yy.platform.baseservice.task;

public class UnbindTask {

    /** The server's answer: the caller's context and the result code. */
    public static class UnbindResponse {
        public String mContext;
        public int mResCode;
        public String mResMsg;
    }
}
