// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): where the SDK's own messages go.
package com.yy.hiidostatis.api;

public interface StatisLogWriter {
    void write(int type, String message);

    boolean outputDebug();
}
