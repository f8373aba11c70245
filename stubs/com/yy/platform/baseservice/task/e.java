// Stand-in for the maker's service-channel SDK (com.yy.platform.baseservice): the RPC call task types IRPCChannel names (no caller reads their fields).
package com.yy.platform.baseservice.task;

public class e {

    /** One call's request. */
    public static class c_2 {
    }

    /** The answer to a call. */
    public static class d {
    }
}
