// A stand-in for the Kuaishou open SDK (com.kwai.opensdk), which no registry here serves.
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public static final int ERR_OK = 1;
    public static final int ERR_APP_NOT_INSTALLED = -1005;

    public int errorCode;
    public String errorMsg;
    public String command;
    public String platform;
    public String transaction;

    public BaseResp(int errorCode, String errorMsg, String command, String platform, String transaction) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.command = command;
        this.platform = platform;
        this.transaction = transaction;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorMsg() { return errorMsg; }

    public String getCommand() { return command; }

    public String getPlatform() { return platform; }
}
