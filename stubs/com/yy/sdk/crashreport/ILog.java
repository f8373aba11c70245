// Stand-in for the maker's crash-report SDK (com.yy.sdk.crashreport): the log plug-in the app hands it (the stand-in writes through the app's own log and asks nothing of it).
package com.yy.sdk.crashreport;

public interface ILog {
}
