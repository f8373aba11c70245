/*
 * Registers an account with a verification code through one RPC call and reports the result both
 * to the caller's IAuthInfoCallBack and to HiidoReport. The constructor only stores its inputs.
 * execute builds a RegisterByCodeReq protobuf from them and the AuthInfo header, wraps it in an
 * RpcRequest with region metadata, and hands it to RpcClient.INSTANCE with a five-entry retry
 * list. The anonymous RpcCallback then handles the outcome: transport failures arrive in onFail,
 * while server replies arrive in onSuccess, which parses the body and branches on the business
 * error code. On success the decoded user is saved through AuthInfo.saveAuth before the caller is
 * told.
 */
package com.yy.platform.loginlite;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.RegisterByCodeReq;
import com.yy.platform.loginlite.proto.RegisterByCodeRsp;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;
import com.yy.platform.loginlite.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验证码注册接口实现
 */
public class RegisterByVerifyCodeRPC {
    private IAuthInfoCallBack callback;
    private String account;
    private String verifyCode;
    private String password;
    private String dynCode;
    /**
     * Optional extra key/value pairs copied into the request's extmap; entries with an empty key
     * or value are dropped there.
     */
    @Nullable
    private final Map<String, String> extMap;

    public RegisterByVerifyCodeRPC(String account, String verifyCode, String password, String dynCode,
                                   IAuthInfoCallBack callback, @Nullable Map<String, String> map) {
        this.account = account;
        this.verifyCode = verifyCode;
        this.password = password;
        this.dynCode = dynCode;
        this.callback = callback;
        this.extMap = map;
    }

    /**
     * Returns whatever RpcClient.rpcCall returns, and the outcome arrives later through callback.
     * The password is sent only as the SHA-1 from YYLoginliteUtils. A null password or dynCode
     * becomes an empty string. account and verifyCode are passed unchecked, so a null in either
     * throws from the protobuf setter.
     */
    public int execute() {
        LoginLog.i("RegisterByVerifyCodeRPC run, account:" + account + ", verifyCode:***, password:***, dynCode:***");

        RegisterByCodeReq.Builder reqBuilder = RegisterByCodeReq.newBuilder()
                .setContext("RegisterByVerifyCodeRPC")
                .setUser(account)
                .setPrheader(AuthInfo.getHeader())
                .setCode(verifyCode)
                .setSha1Pwd(password == null ? "" : YYLoginliteUtils.getPasswdSha1(password))
                .setDynCode(dynCode == null ? "" : dynCode);
        if (extMap != null) {
            for (Map.Entry<String, String> entry : extMap.entrySet()) {
                // TextUtils.isEmpty treats null and "" alike, so a pair such as ("k", "") is
                // skipped rather than sent.
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    reqBuilder.putExtmap(entry.getKey(), entry.getValue());
                }
            }
        }

        // Transport-level metadata kept apart from the protobuf body; the region entry is added
        // only when AuthInfo reports a region.
        Map<String, String> extend = new HashMap<>();
        String strReigner = AuthInfo.getRegionSet();
        if (strReigner != null) {
            extend.put(AuthInfo.getRegionSetKey(), strReigner);
        }

        // The body is serialized here, so nothing done to reqBuilder after this line reaches the
        // request.
        RpcRequest req = new RpcRequest("", "UdbApp.RegisterServer.RegisterObj", "RegisterByCode", reqBuilder.build().toByteArray(), "", extend, null, null, account);

        // Collections.nCopies gives an immutable list holding the same Integer five times; copying
        // it into an ArrayList hands newOptions a mutable list of five 10000 values.
        List<Integer> retries = new ArrayList<>(Collections.nCopies(5, new Integer(10000)));

        Bundle options = RpcClient.INSTANCE.newOptions(true, retries);

        // elapsedRealtime is monotonic, so the reported mRtt is not skewed if the wall clock
        // changes during the call.
        final long startTime = SystemClock.elapsedRealtime();

        return RpcClient.INSTANCE.rpcCall(req, options, new RpcCallback() {
            // Transport-level failure. The report gets mSucceed 2 and mErrType set to the RpcError
            // type plus one, while the caller gets the raw type and resCode (not errCode). For
            // example, an errType of 0 reaches the caller as 0 and the report as 1. svcEx is
            // dereferenced without a check here.
            @Override
            public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
                long elapsed = SystemClock.elapsedRealtime() - startTime;

                HiidoReport.CReportResponse reportRsp = new HiidoReport.CReportResponse();
                reportRsp.mRtt = elapsed;
                reportRsp.mEventType = "RegisterByVerifyCodeRPC";
                reportRsp.mSucceed = 2;
                reportRsp.mUserInfo = account;
                reportRsp.mChannel = channelType.getName();

                LoginLog.i("RegisterByVerifyCodeRPC for service fail, reqId= " + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
                reportRsp.mErrType = error.getErrType() + 1;
                reportRsp.mErrCode = error.getErrCode();
                reportRsp.mErrDesc = error.getErrDesc();

                // The caller is notified before the report is sent, so an exception thrown from
                // callback.onFail skips both report calls.
                callback.onFail(reqId, error.getErrType(), error.getResCode(), error.getErrDesc());

                reportRsp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                reportRsp.mTraceId = traceId;
                HiidoReport.getInstance().report2Hido(reportRsp);
                HiidoReport.getInstance().report2Metric(reportRsp);
            }

            // Transport success only; whether the server accepted the registration is decided by
            // errcode in the parsed body. Caller type codes: 4 for a business rejection, and 3
            // with resCode -10 when the body fails to parse or a NumberFormatException is raised.
            // No report is sent on those exception paths.
            @Override
            public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse rsp) {
                try {

                    long elapsed = SystemClock.elapsedRealtime() - startTime;

                    HiidoReport.CReportResponse reportRsp = new HiidoReport.CReportResponse();
                    reportRsp.mRtt = elapsed;
                    reportRsp.mEventType = "RegisterByVerifyCodeRPC";
                    reportRsp.mUserInfo = account;
                    reportRsp.mChannel = channelType.getName();
                    // bak1 is filled only when the response carries non-empty extInfo.
                    if (!TextUtils.isEmpty(rsp.getExtInfo())) {
                        reportRsp.bak1 = rsp.getExtInfo();
                    }

                    RegisterByCodeRsp finalRsp = RegisterByCodeRsp.newBuilder()
                            .mergeFrom(rsp.body)
                            .build();
                    if (finalRsp.getErrcode() == ClientRegisterErr.CSUCCESS) {
                        LoginLog.i("RegisterByVerifyCodeRPC success, account:" + account);
                        reportRsp.mErrCode = 0;
                        reportRsp.mErrType = 0;
                        reportRsp.mSucceed = 0;

                        YYInfo info = new YYInfo();
                        UserInfoUtils.unPack(finalRsp.getUserData(), info);
                        // mTS keeps the raw server time, while saveAuth gets it multiplied by
                        // 1000; for example, 1700 is stored in mTS as 1700 and passed as 1700000.
                        long timeStamp = finalRsp.getServerTime();
                        info.mTS = timeStamp;
                        // Credentials are saved before onSuccess, so they are already in AuthInfo
                        // when the caller's success handler runs.
                        AuthInfo.saveAuth(info.mUid, info.mCredit, timeStamp * 1000);
                        callback.onSuccess(reqId, info);
                    } else {
                        // The report marks business errors with type 5, while the caller receives
                        // type 4 for the same case.
                        reportRsp.mErrType = 5;//biz err
                        // getErrcodeValue yields the raw number, including values with no matching
                        // ClientRegisterErr constant.
                        reportRsp.mErrCode = finalRsp.getErrcodeValue();
                        reportRsp.mSucceed = 2;
                        reportRsp.mErrDesc = finalRsp.getDescription();

                        LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + account + ", errType:" + reportRsp.mErrType + ", resCode:" + reportRsp.mErrCode);
                        callback.onFail(reqId, 4, reportRsp.mErrCode, finalRsp.getDescription());
                    }

                    reportRsp.mNetOptimize = RpcClient.INSTANCE.getNetOptimizeSwitch();
                    reportRsp.mTraceId = traceId;
                    HiidoReport.getInstance().report2Hido(reportRsp);
                    HiidoReport.getInstance().report2Metric(reportRsp);

                } catch (InvalidProtocolBufferException e) {
                    LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + account + ", reqId=" + reqId +
                            ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10, e.getMessage());
                } catch (NumberFormatException e) {
                    LoginLog.i("RegisterByVerifyCodeRPC failed, account:" + account + ", reqId=" + reqId +
                            ",exceptionDesc:" + e.getMessage());
                    callback.onFail(reqId, 3, -10, e.getMessage());
                }
            }
        });
    }
}
