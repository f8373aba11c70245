package com.platform.riskcontrol.sdk.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.platform.riskcontrol.sdk.core.anti.OnDeviceIdUpdatedListener;

import java.util.Map;

import lib.riskcontrol.sdk.internal.impl.RiskConfig;

/**
 * 风控接口，风控功能实现类需要实现此接口
 */
public interface IRisk {

    /**
     * 设置渠道类型
     */
    void setChannelType(int type);

    /**
     * 设置测试环境参数
     *
     * @param isTest 是否是测试环境
     */
    void setTestEnv(boolean isTest);


    /**
     * @param info   风控返回的info数据
     */
    void showVerifyViewWithInfoString(String info, IVerifyResult<String> result);

    /**
     * 风控初始化
     *
     * @param riskConfig 风控需要配置的数据，如：CTX, PUSH，RPCService, LogInterface,ReportInterface等
     */
    void init(RiskConfig riskConfig);

    /**
     * 获取风控配置
     * @return risk config
     */
    RiskConfig getRiskConfig();

    /**
     * 获取默认的ext
     * @return Map[key:value] ext
     */
    Map<String, String> getDefaultExt();

    /**
     * 风控检测
     *
     * @param scene     风控场景标识
     * @param token     token
     * @param uid       风控检测的用户uid
     * @param ext       风控需要传入的扩展字段
     * @param timeout   风控请求超时时间
     */
    void doRiskCheck(@NonNull String scene, @NonNull String token, long uid, byte[] ext, int timeout);


    /**
     * 获取风控devicied
     *
     * @return risk device id
     */
    @Nullable
    String getRiskDeviceId();

    /**
     * 异步获取风控deviceid
     */
    void getRiskDeviceIdAsync(@NonNull RiskImpl.IGetRiskDeviceId callback);

    /**
     * 更新风控deviceid
     *
     * @param deviceId    风控deviceid
     * @param uid         风控deviceid关联的用户
     * @param listener    风控deviceid更新监听器
     */
    void updateRiskDeviceId(@NonNull String deviceId, long uid, @Nullable OnDeviceIdUpdatedListener listener);
}
