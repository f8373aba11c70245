/*
 * Carries one service error as plain mutable fields: request id, optional trace id, error type,
 * error code and description. Every field has a setter, and all but requestId have getters.
 */
package app.error;

import androidx.annotation.Nullable;

public final class ServiceError {
    public long requestId;  // 请求id号
    @Nullable public String traceId;
    public int errType;    // 错误类型
    public int errCode;    // 错误码
    public String errDesc;  // 错误描述

    public int getErrCode() {
        return errCode;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public int getErrType() {
        return errType;
    }

    public @Nullable String getTraceId() {
        return traceId;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setTraceId(@Nullable String traceId) {
        this.traceId = traceId;
    }

    @Override
    public String toString() {
        // traceId and errDesc are wrapped in single quotes, so a null value prints as 'null'.
        return "ServiceError{" +
                "requestId=" + requestId +
                ", traceId='" + traceId + '\'' +
                ", errType=" + errType +
                ", errCode=" + errCode +
                ", errDesc='" + errDesc + '\'' +
                '}';
    }
}
