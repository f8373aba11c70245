/*
 * RiskImpl is a lazily created singleton that implements IRisk and ties the SDK together.
 * getInstance must run before init, because init does nothing while the static instance is null.
 * init copies context and RPC service from RiskConfig, installs logging, the network receiver and
 * the reporter, optionally subscribes to push challenges, and finally creates AntiFraud. Risk
 * checks and device-id calls delegate to AntiFraud and throw UnInitException until then.
 * Challenges are parsed into RiskInfo, de-duplicated by prefix+suffix key, queued in challengeList
 * and shown one at a time through H5Activity, with resultReceiver reporting each result and
 * launching the next queued item.
 */
package com.platform.riskcontrol.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midato.MidaTo;
import com.platform.riskcontrol.sdk.core.anti.AntiFraud;
import com.platform.riskcontrol.sdk.core.anti.OnDeviceIdUpdatedListener;
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;
import com.platform.riskcontrol.sdk.core.net.NetworkReceiver;
import com.platform.riskcontrol.sdk.core.report.IRiskBaseReporter;
import com.platform.riskcontrol.sdk.core.report.IRiskReport;
import com.platform.riskcontrol.sdk.core.ui.H5Activity;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import lib.riskcontrol.sdk.internal.impl.RiskConfig;
import lib.riskcontrol.sdk.internal.impl.thread.ThreadPool;
import lib.riskcontrol.sdk.internal.impl.model.ChallengeItem;
import lib.riskcontrol.sdk.internal.impl.model.RiskInfo;
import lib.riskcontrol.sdk.internal.impl.util.RiskLog;
import lib.riskcontrol.sdk.internal.impl.util.constants.Constants;
import lib.riskcontrol.sdk.internal.impl.parser.ChallengeParser;
import lib.riskcontrol.sdk.internal.impl.parser.RiskInfoBuilder;
import lib.riskcontrol.sdk.internal.impl.report.ReportConfig;
import lib.riskcontrol.sdk.internal.impl.report.ReportUtils;
import lib.riskcontrol.sdk.internal.impl.report.RiskReport;
import lib.rpc.MessageHeader;
import lib.rpc.ObjectMessage;
import lib.rpc.Payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风控功能实现：初始化、风控检测、deviceid 的获取与更新，以及 challenge 验证页面的展示
 */

public class RiskImpl implements IRisk {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built object to
     * another thread.
     */
    public static volatile IRisk instance = null;

    /**
     * Null until initAntiFraud runs as the last step of init. While null, doCheck, getRiskDeviceId
     * and updateDeviceId throw UnInitException, while setChannelType and setTestEnv silently do
     * nothing.
     */
    public AntiFraud antiFraud;

    /**
     * Taken from RiskConfig in init and used to register the network receiver, install
     * ReportConfig and start H5Activity.
     */
    public Context context;

    /**
     * Set by init; its app id is copied into each RiskInfo just before it is reported.
     */
    public RiskConfig riskConfig;

    /**
     * 网络监听
     */
    public NetworkReceiver networkReceiver = null;

    /**
     * push SDK 的 RPC 服务
     */
    @Nullable
    public MidaTo rpcService;

    /**
     * RiskReport wrapping the config's reporter; it is passed to every ReportUtils.report call.
     */
    public IRiskReport riskReporter;

    public IRLogDelegate logDelegate = null;

    //一个challenge链表
    public Vector<ChallengeItem> challengeList = new Vector<>();

    //构造challege的HashMap
    public ConcurrentHashMap<String, Long> challengeTimes = new ConcurrentHashMap<>();
    /**
     * Stays empty until initReporter fetches it, and stays empty if the config has no reporter; it
     * goes into getDefaultExt and every report.
     */
    public String hidoDeviceId = "";
    /**
     * Its Handler is on the main looper, so results are delivered on the main thread. The same
     * receiver is handed to H5Activity and used by sendChallenge's fallback, and every result it
     * gets drives the challenge queue forward.
     */
    public ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Bundle getters return 0 or null for missing keys, so a result without these entries
            // reads as code 0 and a null key.
            int responeCode = resultData.getInt(Constants.Keys.RESPONSE_CODE);
            resultData.getString(Constants.Keys.RESULT_JSON);
            String verifyCode = resultData.getString(Constants.Keys.VERIFY_CODE);
            String riskKey = resultData.getString(Constants.Keys.RISK_KEY);

            // Dropping the timestamp lets the same key be challenged again at once, instead of
            // being rejected with -4 for the rest of the 60 s window.
            if (riskKey != null) {
                if (challengeTimes != null) {
                    challengeTimes.remove(riskKey);
                }
            }
            // A null riskKey matches no item, because equals(null) is false, and takes the
            // error-log branch.
            ChallengeItem currentChallenge = findChallengeByKey(riskKey, challengeList);
            if (currentChallenge != null) { // 移除 challenge
                IVerifyResult<String> verifyResult = currentChallenge.verifyResult;
                RiskLog.d("RiskImpl", "onReceiveResult----verifycode:%s---responeCode:%d", verifyCode, responeCode);
                verifyResult.onVerifyResult(verifyCode, responeCode);

                int bkRetCode = resultData.getInt(Constants.Keys.BK_RET_CODE);
                int bkMsgCode = resultData.getInt(Constants.Keys.BK_MSG_CODE);
                long runTime = resultData.getLong(Constants.Keys.RUN_TIME);

                String sKey = resultData.getString(Constants.Keys.S_KEY);
                String sid = resultData.getString(Constants.Keys.SID);
                String eid = resultData.getString(Constants.Keys.EID);
                String env1 = resultData.getString(Constants.Keys.ENV1);
                String env2 = resultData.getString(Constants.Keys.ENV2);

                // ChallengeItem keeps only the raw JSON and the callback, so the RiskInfo is
                // rebuilt here for the report.
                RiskInfo riskInfo = createRiskInfo(currentChallenge.json, currentChallenge.verifyResult);
                if (riskInfo != null && riskConfig != null) {
                    riskInfo.appId = riskConfig.getAppId();
                }
                // resultCode is whatever the sender passed to send, for example -2 from
                // sendChallenge's fallback.
                ReportUtils.report(riskInfo, responeCode, "", bkRetCode,
                        bkMsgCode, runTime, resultCode, hidoDeviceId, sKey,
                        sid, eid, env1, env2, riskReporter);
                // Removed only after the callback and the report, so the next item becomes the
                // head of the list.
                challengeList.remove(currentChallenge);
            } else {
                RiskLog.e("RiskImpl", "onReceiveResult ---- riskInfo = null---riskKey:" + riskKey);
            }
            // 再起 challenge
            if (challengeList.size() > 0) {
                // Only the head is launched, so queued challenges are shown strictly one after
                // another. If it cannot be launched, sendChallenge posts -3 back here, which
                // removes it and moves on to the next.
                ChallengeItem challengeItem = challengeList.get(0);
                if (challengeItem != null) {
                    RiskInfo riskInfo = createRiskInfo(challengeItem.json, challengeItem.verifyResult);
                    sendChallenge(context, riskInfo, resultReceiver);
                }
            }
        }
    };

    /**
     * 1. 获取单例风控实例
     */
    public static IRisk getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists yet.
        if (instance == null) {
            synchronized (RiskImpl.class) {
                if (instance == null) {
                    instance = new RiskImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void setChannelType(int type) {
        if (antiFraud != null) {
            // Type 1 gives AntiFraud the stored rpcService; any other value clears it. Called
            // before init, nothing changes.
            if (type == 1) {
                antiFraud.setRpcService(rpcService);
            } else {
                antiFraud.setRpcService((MidaTo) null);
            }
        }
    }

    @Override
    public void setTestEnv(boolean isTest) {
        if (antiFraud != null) {
            antiFraud.setTestEnv(isTest);
        }
    }

    @Override
    public void showVerifyViewWithInfoString(String infoString, IVerifyResult<String> iVerifyResult) {
        // A null or empty string is answered at once with -3, and nothing is queued.
        if (infoString == null || infoString.equals("")) {
            iVerifyResult.onVerifyResult("", -3);
        } else {
            // A non-empty list means a challenge is already pending, so the new one is only queued
            // and later launched by resultReceiver; otherwise it is queued and launched now.
            if (challengeList.size() > 0) {
                RiskLog.e("RiskImpl", "showVerifyViewWithInfoString----addInfoToList:" + infoString);
                // 添加 challenge 到列表
                challengeJsonInfo(infoString, iVerifyResult);
            } else {
                RiskLog.e("RiskImpl", "showVerifyViewWithInfoString----addInfoToListAndSend:" + infoString);
                // 发送 challenge 
                sendChallengeByInfo(context, infoString, resultReceiver, iVerifyResult);
            }
        }
    }

    /**
     * Runs first in init, so the logging done by the later init steps already goes through the
     * config's delegate.
     */
    public final void initLogDelegate(RiskConfig config) {
        logDelegate = config.getLogDelegate();
        if (logDelegate != null) {
            RiskLog.e("RiskImpl", "iRLogDelegate != null");
            RiskLog.setDelegate(logDelegate);
        } else {
            RiskLog.e("RiskImpl", "iRLogDelegate == null");
        }
    }

    @Override
    public void init(RiskConfig riskConfig) {
        // Fields are assigned before the helper calls because startNetworkReceiver, initReporter,
        // registerPushListener and initAntiFraud all read context or rpcService. If push is
        // enabled without an RPC service, registerPushListener throws, and init stops with
        // antiFraud still null.
        if (instance != null) {
            synchronized (RiskImpl.class) {
                this.riskConfig = riskConfig;
                this.context = riskConfig.getContext();
                this.rpcService = riskConfig.getRpcService();

                initLogDelegate(riskConfig);

                startNetworkReceiver();
                initReporter(riskConfig);

                if (riskConfig.isPushEnabled()) {
                    registerPushListener();
                }

                initAntiFraud(riskConfig);
            }
        }
    }

    @Override
    public RiskConfig getRiskConfig() {
        return riskConfig;
    }

    @Override
    public Map<String, String> getDefaultExt() {
        // Every call builds a fresh map with the single entry riskmp_ext, whose value is this JSON
        // holding the SDK version and the current hidoDeviceId. On a JSONException the map is
        // still returned with whatever was added.
        JSONObject riskmpExtJson = new JSONObject();
        try {
            riskmpExtJson.putOpt("riskSDKVer", "2.0.8.0-cn");
            riskmpExtJson.putOpt("hdid", hidoDeviceId);
        } catch (JSONException e) {
            e.printStackTrace();
            RiskLog.e("RiskImpl", "getDefaultExt error:" + e.getMessage());
        }

        String riskmpExtStr = riskmpExtJson.toString();
        Map<String, String> riskExt = new HashMap<>();
        riskExt.put("riskmp_ext", riskmpExtStr);
        RiskLog.e("RiskImpl", "riskmp_ext:" + riskmpExtStr);
        return riskExt;
    }

    /**
     * 注册监听网络变化的广播
     */
    public final void startNetworkReceiver() {
        // Needs a non-null context, so it relies on init having set context from RiskConfig first.
        networkReceiver = new NetworkReceiver(context);
        networkReceiver.startListening();
        IntentFilter networkChangeFilter = new IntentFilter();
        networkChangeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(networkReceiver, networkChangeFilter);
    }

    /**
     * 注册 push 监听的方法
     */
    public final void registerPushListener() {
        if (rpcService != null) {
            rpcService.addMessageListener(new MidaTo.MessageListener() {
                @Override
                public void onRecv(MessageHeader msgHead, Payload payload) {
                    // Only module "riskmp" with command "challenge" is handled. Pushed challenges
                    // enter the same queue as app-initiated ones, but their result is only logged
                    // because no caller waits for it.
                    boolean isRisk = "riskmp".equals(msgHead.getModule())
                            && "challenge".equals(msgHead.getCommand());
                    if (isRisk) {
                        try {
                            IVerifyResult<String> verifyResult = new IVerifyResult<String>() {
                                @Override
                                public void onVerifyResult(String result, int responeCode) {
                                    RiskLog.e("RiskImpl", "PushRisk----onVerifyResult:" + result + "，code:" + responeCode);
                                }
                            };
                            // The payload is decoded as UTF-8 and parsed by ChallengeParser. A
                            // NullPointerException from missing data is caught and logged together
                            // with the encoding error instead of escaping the listener.
                            String ext = new String(payload.getData().getBytes(), "UTF-8");
                            ChallengeParser challengeParser = new ChallengeParser(ext, verifyResult);
                            showVerifyViewWithInfoString(challengeParser.infoString, verifyResult);
                        } catch (UnsupportedEncodingException | NullPointerException e) {
                            RiskLog.e("RiskImpl", "PushRisk----UnsupportedEncodingException:" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

                // Messages arriving through the other two onRecv overloads are ignored.
                @Override
                public void onRecv(MessageHeader msgHead, String s, Payload payload) {

                }

                @Override
                public void onRecv(MessageHeader msgHead, ObjectMessage objectMessage, Payload payload) {

                }
            });
        } else {
            // Thrown out of init when push is enabled in the config but no RPC service was
            // supplied.
            throw new NullPointerException("PushRisk need RpcService");
        }
    }

    public final void initReporter(RiskConfig riskConfig) {
        IRiskBaseReporter baseReportInterface = riskConfig.getReporter();
        if (baseReportInterface != null) {
            // Fetched once here, so a later change on the reporter side does not show up in
            // reports or getDefaultExt.
            hidoDeviceId = baseReportInterface.getHidoDeviceId(context);
        }
        riskReporter = new RiskReport(baseReportInterface);
        // riskReporter base info start
        ReportConfig.Settings.platformType = 2;
        ReportConfig.Settings.osVersion = "Android" + Build.VERSION.RELEASE;
        ReportConfig.Installer.install(context);
        // The device info is overwritten only when the config supplies one.
        if (this.riskConfig.getDeviceInfo() != null) {
            ReportConfig.Settings.deviceInfo = this.riskConfig.getDeviceInfo();
        }
        // riskReporter base info end
    }

    public final void initAntiFraud(RiskConfig riskConfig) {
        // The stored rpcService is passed at creation, so AntiFraud behaves as channel type 1
        // until setChannelType says otherwise.
        antiFraud = new AntiFraud(context, riskConfig.getAppId(), riskConfig.getSecret(),
                riskConfig.getReporter());
        antiFraud.setRpcService(rpcService);
    }

    /**
     * The builder's info can be null, and the callers check for that.
     */
    public final RiskInfo createRiskInfo(String json, IVerifyResult<String> result) {
        RiskInfoBuilder riskBuilder = new RiskInfoBuilder(json, result);
        return riskBuilder.info;
    }

    @Override
    public void getRiskDeviceIdAsync(@NonNull IGetRiskDeviceId callBack) {
        // The callback runs on a ThreadPool worker thread, not the caller's thread. Before init,
        // the UnInitException is thrown inside that worker and the callback is never called.
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String result = getRiskDeviceId();
                callBack.onGetRiskDeviceId(result);
            }
        });
    }

    @Override
    public void updateRiskDeviceId(@NonNull String deviceId, long uid,
                                   @Nullable OnDeviceIdUpdatedListener listener) {
        // Public updates always use trace id 0.
        updateDeviceId(deviceId, uid, 0, listener);
    }

    public final void doCheck(@NonNull String scene, @NonNull String token, long uid, byte[] ext,
                         int timeout, int traceId) {
        // Forwards the request to AntiFraud.requestFullCode with all its arguments; doRiskCheck
        // always passes trace id 0.
        if (antiFraud != null) {
            antiFraud.requestFullCode(scene, token, uid, ext, timeout, traceId);
        } else {
            throw new UnInitException();
        }
    }

    @Override
    public void doRiskCheck(@NonNull String scene, @NonNull String token, long uid, byte[] ext, int timeout) {
        doCheck(scene, token, uid, ext, timeout, 0);
    }

    /**
     * A linear scan that returns the first item whose key equals the given key, or null.
     */
    public final ChallengeItem findChallengeByKey(String key, Vector<ChallengeItem> challengeList) {
        for (ChallengeItem chl : challengeList) {
            String strKey = chl.key;
            if (strKey.equals(key)) {
                return chl;
            }
        }
        return null;
    }

    /**
     * 60 * 1000 = 60000 ms: a key seen again within this window is rejected as a duplicate.
     */
    public static long challengeTimeoutMillis = 60 * 1000L;

    public final RiskInfo challengeJsonInfo(String jsonStr, IVerifyResult<String> iVerifyResult) {
        RiskInfo riskInfo = createRiskInfo(jsonStr, iVerifyResult);
        RiskLog.e("RiskImpl", "challengeJsonInfo:" + riskInfo);
        if (riskInfo != null && iVerifyResult != null) { // 需要发送 challenge
            // The key is the prefix and suffix joined together, for example prefix "p1" and suffix
            // "s1" give "p1s1"; resultReceiver uses the same key to find the item.
            String riskKey = riskInfo.prefix + riskInfo.suffix;

            // 创建 challege 实例
            ChallengeItem challengeItem = new ChallengeItem();
            challengeItem.key = riskInfo.prefix + riskInfo.suffix;
            challengeItem.json = jsonStr;
            challengeItem.verifyResult = iVerifyResult;

            // Trace: the first call at time t stores t and queues the item. A second call at
            // t+30000 has a difference of 30000 <= 60000, so it gets -4, is reported and is not
            // queued. A call at t+61000 refreshes the timestamp and queues the item again.
            if (!challengeTimes.containsKey(riskKey)) {
                // 保存当前 challenge 创建的时间戳
                challengeTimes.put(riskKey, System.currentTimeMillis());
                // 将 challenge 添加到 list
                challengeList.add(challengeItem);
            } else {
                long lastTime = challengeTimes.get(riskKey);
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastTime <= challengeTimeoutMillis) { // 此 challenge 正在被调用
                    iVerifyResult.onVerifyResult("", -4);
                    if (riskInfo != null && riskConfig != null) {
                        riskInfo.appId = riskConfig.getAppId();
                    }
                    ReportUtils.report(riskInfo, -4, "this metods already challenged!", 0,
                            0, 0L, -2,
                            hidoDeviceId, "0", "beforeload",
                            "", "", "", riskReporter);
                    return riskInfo;
                }
                // 超过 challengeTimeoutMillis 则允许重新发起 challenge
                challengeTimes.put(riskKey, currentTime);
                challengeList.add(challengeItem);
            }
        } else {
            // With no parsed info or no callback it answers -3 and returns null, so
            // sendChallengeByInfo launches nothing.
            iVerifyResult.onVerifyResult("", -3);
            riskInfo = null;
        }
        return riskInfo;
    }

    /**
     * @param context  发送 Challenge
     * @param riskInfo challenge 数据
     */
    public void sendChallenge(Context context, RiskInfo riskInfo, ResultReceiver resultReceiver) {
        // Needs a non-empty url. mode "h5" opens the H5 type and type "native" opens the native
        // type, both in H5Activity; anything else falls through to the fallback below.
        if (riskInfo.url != null && !TextUtils.isEmpty(riskInfo.url)) {
            if (riskInfo.mode.equals("h5")) {
                if (context == null) {
                    RiskLog.e("RiskImpl", "sendChallenge-----sAppContext == null");
                }
                startH5Activity(context, Constants.ChallengeType.H5, resultReceiver, riskInfo.title,
                        riskInfo.url, riskInfo.prefix, riskInfo.suffix, riskInfo.channel);
                return;
            } else if (riskInfo.type.equals("native")) {
                startH5Activity(context, Constants.ChallengeType.NATIVE, resultReceiver, riskInfo.title,
                        riskInfo.url, riskInfo.prefix, riskInfo.suffix, riskInfo.channel);
                return;
            }
        }
        // Nothing could be launched, so a -3 result is posted to release the queued item.
        Bundle resultData = new Bundle();
        // The key is built exactly as in challengeJsonInfo, so onReceiveResult finds and removes
        // this item.
        resultData.putString(Constants.Keys.RISK_KEY, riskInfo.prefix + riskInfo.suffix);
        resultData.putInt(Constants.Keys.RESPONSE_CODE, -3);
        resultData.putString(Constants.Keys.VERIFY_CODE, "");
        resultReceiver.send(-2, resultData);
    }

    /**
     * @param context       发送 Challenge
     * @param jsonStr       风控JSON 串
     * @param resultReceiver rec 注册后返回的回调
     * @param iVerifyResult 回调接口
     */
    public void sendChallengeByInfo(Context context, String jsonStr, ResultReceiver resultReceiver,
                                    IVerifyResult<String> iVerifyResult) {
        // The parsed info is queued by challengeJsonInfo first, and a non-null result is then
        // launched.
        RiskInfo riskInfo = challengeJsonInfo(jsonStr, iVerifyResult);
        if (riskInfo != null) {
            sendChallenge(context, riskInfo, resultReceiver);
        }
    }

    /**
     * @param context        启动 H5
     * @param channelKey     challenge 类型
     * @param resultReceiver 数据返回
     * @param title          title
     * @param methodName     challenge 的 url
     * @param prefix         Challenge 前缀
     * @param suffix         Challenge 后缀
     */
    public final void startH5Activity(Context context, String channelKey, ResultReceiver resultReceiver,
                                 String title, String methodName, String prefix, String suffix, int channel) {
        // The key travels with the intent, and onReceiveResult matches queued items by the
        // RISK_KEY in the bundle it receives.
        String riskKey = prefix + suffix;
        Intent intent = new Intent(context, H5Activity.class);
        // ResultReceiver is Parcelable, so it can pass through the intent and be used from the
        // started activity.
        intent.putExtra(Constants.Keys.RESULT_RECEIVER, resultReceiver);
        intent.putExtra(Constants.Keys.TITLE, title);
        intent.putExtra(Constants.Keys.URL, methodName);
        intent.putExtra(Constants.Keys.RISK_KEY, riskKey);
        intent.putExtra(Constants.Keys.CHANNEL, channel);
        // 从非 Activity 的 Context 启动 Activity 需要此标志
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public String getRiskDeviceId() {
        if (antiFraud != null) {
            // May return null, as the @Nullable on this method allows.
            return antiFraud.getPcid();
        } else {
            throw new UnInitException();
        }
    }

    public final void updateDeviceId(@NonNull String deviceId, long uid, int traceId, @Nullable OnDeviceIdUpdatedListener listener) {
        if (antiFraud != null) {
            // The listener is set before syncPcid so it is in place when the sync reports a new
            // id; when listener is null the lambda does nothing.
            antiFraud.setPcidChangedListener(newId -> {
                if (listener != null) {
                    listener.onDeviceIdUpdated(newId);
                }
            });
            antiFraud.syncPcid(uid, deviceId, traceId);
        } else {
            throw new UnInitException();
        }
    }

    /**
     * Callback used by getRiskDeviceIdAsync to hand over the result from the worker thread.
     */
    public interface IGetRiskDeviceId {
        @Nullable
        void onGetRiskDeviceId(String riskDeviceId);
    }

    /**
     * Thrown by doCheck, getRiskDeviceId and updateDeviceId when init has not created antiFraud.
     */
    public class UnInitException extends RuntimeException {
        public UnInitException() {
            super("Please init RiskImpl first!!!");
        }
    }

}
