/*
 * Checks an email verification code with one RPC and reports the result to the caller's
 * IBaseCallBack and to HiidoReport. execute builds a VerifyEmailCodeReq from the stored fields and
 * the AuthInfo header and sends it through RpcClient.INSTANCE with region metadata and a
 * five-entry retry list. It returns rpcCall's result immediately. Transport failures and business
 * rejections both end in callback.onFail, with different type codes. Success passes only the
 * request id, because nothing in the response body beyond errcode is used.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.BusiType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.VerifyEmailCodeReq;
import com.yy.platform.loginlite.proto.VerifyEmailCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邮箱验证码校验接口实现
 */
public class VerifyEmailCodeRPC {
    private IBaseCallBack callback;
    private String email;
    private String verifyCode;
    /**
     * Numeric BusiType value, converted with BusiType.forNumber when the request is built.
     */
    private int useType;
    private String otp;
    private String dynCode;

    public VerifyEmailCodeRPC(String email, String verifyCode, int useType, String otp, String dynCode,  IBaseCallBack callback) {
        this.email = email;
        this.verifyCode = verifyCode;
        this.useType = useType;
        this.otp = otp;
        this.dynCode = dynCode;
        this.callback = callback;
    }

    public int execute() {
        LoginLog.i("VerifyEmailCodeRPC run, email:" + email + ", verifyCode:***, useType:" + useType + ", otp:***, dynCode:***");

        // BusiType.forNumber returns null for an unknown number, and the protobuf setter rejects
        // null, so useType must be a defined BusiType value. otp and dynCode fall back to "" when
        // null. email and verifyCode are passed unchecked.
        VerifyEmailCodeReq registerReq = VerifyEmailCodeReq.newBuilder().setContext("VerifyEmailCodeRPC").setEmail(email).setPrheader(AuthInfo.getHeader()).
                setType(BusiType.forNumber(useType)).setOtp(otp == null ? "" : otp).setDynCode(dynCode == null ? "" : dynCode).setCode(verifyCode).build();
        Map<String, String> extend = new HashMap<>();
        String strReigner = AuthInfo.getRegionSet();
        if (strReigner != null) {
            extend.put(AuthInfo.getRegionSetKey(), strReigner);
        }
        // The email takes the slot that RegisterByVerifyCodeRPC fills with the account.
        RpcRequest req = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "VerifyEmailCode", registerReq.toByteArray(), "", extend, null, null, email);

        // Five copies of 10000 in a mutable list, the same retry plan RegisterByVerifyCodeRPC
        // uses.
        List<Integer> retries = new ArrayList<>(Collections.nCopies(5, new Integer(10000)));

        Bundle options = RpcClient.INSTANCE.newOptions(true, retries);

        final long startTime = SystemClock.elapsedRealtime();

        return RpcClient.INSTANCE.rpcCall(req, options, new RpcCallback() {
            @Override
            public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
                long elapsed = SystemClock.elapsedRealtime() - startTime;

                HiidoReport.CReportResponse reportRsp = new HiidoReport.CReportResponse();
                reportRsp.mRtt = elapsed;
                reportRsp.mEventType = "VerifyEmailCodeRPC";
                reportRsp.mSucceed = 2;
                reportRsp.mUserInfo = email;
                reportRsp.mChannel = channelType.getName();

                LoginLog.i("VerifyEmailCodeRPC for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
                // The report shifts the RpcError type up by one, while the caller below gets the
                // raw type and resCode; for example, type 2 is reported as 3 but passed to the
                // caller as 2.
                reportRsp.mErrType = error.getErrType() + 1;
                reportRsp.mErrCode = error.getErrCode();
                reportRsp.mErrDesc = error.getErrDesc();

                callback.onFail(reqId, error.getErrType(), error.getResCode(), error.getErrDesc());

                reportRsp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                reportRsp.mTraceId = traceId;
                HiidoReport.getInstance().report2Hido(reportRsp);
                HiidoReport.getInstance().report2Metric(reportRsp);
            }

            @Override
            public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse rsp) {
                try {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;

                    HiidoReport.CReportResponse reportRsp = new HiidoReport.CReportResponse();
                    reportRsp.mRtt = elapsed;
                    reportRsp.mEventType = "VerifyEmailCodeRPC";
                    reportRsp.mUserInfo = email;
                    reportRsp.mChannel = channelType.getName();
                    // bak1 is set only when the response carries non-empty extInfo.
                    if (!TextUtils.isEmpty(rsp.getExtInfo())) {
                        reportRsp.bak1 = rsp.getExtInfo();
                    }

                    VerifyEmailCodeRsp finalRsp = VerifyEmailCodeRsp.newBuilder()
                            .mergeFrom(rsp.body)
                            .build();
                    // The callback gets only reqId; no field of the parsed body is passed on.
                    if (finalRsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                        reportRsp.mErrCode = 0;
                        reportRsp.mErrType = 0;
                        reportRsp.mSucceed = 0;
                        LoginLog.i("VerifyEmailCodeRPC success, email:" + email);
                        callback.onSuccess(reqId);
                    } else {
                        // Business rejection is type 5 in the report but type 4 for the caller;
                        // the raw errcode number is used in both places.
                        reportRsp.mErrType = 5;//biz err
                        reportRsp.mErrCode = finalRsp.getErrcodeValue();
                        reportRsp.mSucceed = 2;
                        reportRsp.mErrDesc = finalRsp.getDescription();

                        LoginLog.i("VerifyEmailCodeRPC failed, email:" + email + ", errType:" + reportRsp.mErrType + ", resCode:" + reportRsp.mErrCode);
                        callback.onFail(reqId, 4, reportRsp.mErrCode, finalRsp.getDescription());
                    }
                    reportRsp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    reportRsp.mTraceId = traceId;
                    HiidoReport.getInstance().report2Hido(reportRsp);
                    HiidoReport.getInstance().report2Metric(reportRsp);

                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("VerifyEmailCodeRPC failed, email:" + email + ", reqId=" + reqId +
                            ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10, e.getMessage());
                } catch (NumberFormatException e) {
                    LoginLog.i("VerifyEmailCodeRPC failed, email:" + email + ", reqId=" + reqId +
                            ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10, e.getMessage());
                }

            }
        });
    }
}
