// Stand-in for the maker's HTTP-DNS SDK (com.yy.gslbsdk): the answer to one host lookup.
package com.yy.gslbsdk;

public class DnsResultInfo {
    /** Where the answer came from. */
    public static final int SOURCE_NONE = 0;
    public static final int SOURCE_CACHE = 1;
    public static final int SOURCE_LOCAL_DNS = 2;

    public static final int OK = 0;
    public static final int ERROR_UNRESOLVED = 1;
    public static final int ERROR_NOT_READY = 2;

    public String[] mIps = new String[0];
    public int mErrorCode = ERROR_NOT_READY;
    public int mDataSource = SOURCE_NONE;
}
