// Stand-in for the maker's statistics SDK (com.yy.hiidostatis): receives the SDK's own log lines.
package com.yy.hiidostatis.api;

public interface StatisLogWriter {
    void write(int type, String message);

    boolean outputDebug();
}
