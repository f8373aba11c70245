// A stand-in for the Tencent Cloud SDK core (qcloud-foundation; not served here): one place the SDK's log lines go.
package com.tencent.qcloud.core.logger;

public interface LogAdapter {
    void log(int priority, String tag, String message, Throwable tr);
}
