// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the subscribe-broadcast task, named as the app's callbacks name it.
package com.yy.platform.baseservice.task;

public class c_2 {

    /** The server's answer: the caller's context and the result code. */
    public static class d_2 {
        public String mContext;
        public int mResCode;
    }
}
