/*
 * Holds per-app risk settings and exposes PCID lookups gated by enablePcid, plus an anticode
 * request path run on AntiHelper's executor. The constructor keeps the application context and
 * always selects the China preset from RiskPcidSettings. When enablePcid is false, getPcid returns
 * an empty string, getPcidAsync answers with an empty string on the calling thread, and syncPcid
 * only logs. When it is true, getPcid returns the volatile mPcid as is, which may be null, and
 * getPcidAsync delivers that value from the executor. sendAntiReportReq hands the uid straight to
 * AntiHelper.checkAntiCode.
 */
package com.yy.platform.loginlite;

import android.content.Context;
import android.os.Bundle;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.midato.MidaTo;
import com.yy.platform.base.ChannelType;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeReq;
import com.yy.platform.loginlite.proto.AntiGetSdkCodeRspHw;
import com.yy.platform.loginlite.rpc.RpcCallback;
import com.yy.platform.loginlite.rpc.RpcClient;
import com.yy.platform.loginlite.rpc.RpcError;
import com.yy.platform.loginlite.rpc.RpcRequest;
import com.yy.platform.loginlite.rpc.RpcResponse;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RiskManager {

    /**
     * Set as the HTTP URL on each anticode request built in doAntiCodeRequest.
     */
    public static final String JOYYRISKSDK_HTTP_URL = "https://risk-backup.example";

    private final String mAppId;
    private String mHdid;
    private Context mAppContext;
    private OnPcidChangedListener mPcidListener;
    /**
     * Volatile so getPcid reads the latest value without locking, including when getPcidAsync
     * calls it on the executor thread.
     */
    private volatile String mPcid = null;
    private RiskPcidSettings pcidSettings;

    private static int timeout = 5000;//单次重试超时时间，单位ms
    private static int retryCount = 5;//重试次数
    private final boolean enablePcid;

    public RiskManager(AuthCore auth, Context context, String appid, String hdid, @Nullable MidaTo rpcService, boolean enablePcid) {
        mAppId = appid;
        mHdid = hdid;
        // Keeps the process-wide application context rather than the context passed in.
        mAppContext = context.getApplicationContext();
        this.enablePcid = enablePcid;
        // The China preset is chosen regardless of the constructor arguments.
        pcidSettings = RiskPcidSettings.getCnSettings();
        AuthCore.sLog.i("<Anti>", "BuildConfig.isForChina:true");
    }

    public void sendAntiReportReq(final long yyuid) {
        AntiHelper.checkAntiCode(yyuid);
    }

    /**
     * Returns -1 without doing any work when bizName is null or empty. Otherwise it queues the
     * request on AntiHelper's executor and returns 0 at once, so 0 means only that the task was
     * queued, not that the server answered.
     */
    private int doAntiCodeRequest(final long yyuid, final String bizName) {
        if (bizName == null || bizName.isEmpty()) {
            LoginLog.i("<Anti>no anti_hw bizName for check anticode");
            return -1;
        }
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                AntiGetSdkCodeReq codeReq = AntiGetSdkCodeReq.newBuilder()
                        .setBizName(bizName)
                        .setUid(yyuid)
                        .setIp(0)
                        .setClientVer(AuthInfo.getAppVer())
                        .build();

                byte[] bytes = codeReq.toByteArray();
                // Uses the anticode service and function names from the chosen preset, with the
                // uid in decimal text as the last argument.
                RpcRequest request = new RpcRequest(pcidSettings.serviceNameAnti, pcidSettings.funNameAnti, bytes, String.valueOf(yyuid));
                request.setHttpUrl(JOYYRISKSDK_HTTP_URL);

                List<Integer> retries = new ArrayList<>();
                // With the defaults this builds [5000, 5000, 5000, 5000, 5000], which the next
                // line logs.
                for (int i = 0; i < retryCount; i++) {
                    retries.add(timeout);
                }
                LoginLog.i("<Anti>AntiHelper strategy " + retries.toString());
                Bundle options = RpcClient.INSTANCE.newOptions(true, retries);

                RpcClient.INSTANCE.rpcCall(request, options, new RpcCallback() {
                    @Override
                    public void onFail(ChannelType channelType, int reqId, String traceId, RpcError error, Exception svcEx) {
                        LoginLog.i("check anticode for service fail, traceId=" + traceId + ",uid=" + yyuid + ",reqId=" + reqId + ",error:" + error + ",svcEx:" + svcEx.getMessage());
                    }

                    @Override
                    public void onSuccess(ChannelType channelType, int reqId, String traceId, RpcResponse rsp) {
                        try {
                            AntiGetSdkCodeRspHw codeResp = AntiGetSdkCodeRspHw.newBuilder()
                                    .mergeFrom(rsp.body)
                                    .build();

                            LoginLog.i("<Anti>check anticodehw success");
                            if (codeResp != null) {
                                LoginLog.i("<Anti> response success");
                                ByteString buffer = codeResp.getCode();
                                // A null ByteString is mapped to an empty array, so doAntiTask
                                // always receives a non-null code.
                                byte[] tmp = (buffer == null) ? "".getBytes() : buffer.toByteArray();
                                doAntiTask(codeResp.getUid(), tmp, bizName);
                            } else {
                                LoginLog.i("<Anti> response fail");
                            }
                        } catch (InvalidProtocolBufferException e) {
                            LoginLog.i("<Anti>check anticodehw fail,exceptionDesc:" + e.getMessage());
                        } catch (Throwable e) {
                            LoginLog.i("<Anti>check anticodehw fail,exceptionDesc:" + e.getMessage());
                        }
                    }
                });
            }
        });

        return 0;
    }

    /**
     * Returns "" when disabled; when enabled it returns mPcid unchanged, which can be null.
     */
    @Nullable
    public String getPcid() {
        if (!enablePcid) {
            LoginLog.i("<Anti> getPcid disable");
            return "";
        }
        return mPcid;
    }

    /**
     * Asynchronous only when enabled; the disabled path invokes the callback on the caller's
     * thread before returning.
     */
    public void getPcidAsync(@NotNull OnGetPcidCallback callback) {
        if (!enablePcid) {
            LoginLog.i("<Anti> getPcidAsync disable");
            callback.onGetPcidCallback("");
            return;
        }
        AntiHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                callback.onGetPcidCallback(getPcid());
            }
        });
    }

    public void syncPcid(final String pcidhw) {
        if (!enablePcid) {
            LoginLog.i("<Anti> syncPcid disable");
            return;
        }
        LoginLog.i("<Anti> syncPcid start ..");
        LoginLog.i("<Anti> syncPcid finish");
    }

    private void doAntiTask(final long uid, final byte[] code, final String bizName) {

    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnPcidChangedListener(OnPcidChangedListener listener) {
        mPcidListener = listener;
    }

    public interface OnPcidChangedListener {
        void onPcidChanged(String pcid);
    }

    public interface OnGetPcidCallback {
        void onGetPcidCallback(String pcid);
    }
}
