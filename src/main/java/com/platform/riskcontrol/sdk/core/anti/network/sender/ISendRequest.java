package com.platform.riskcontrol.sdk.core.anti.network.sender;

import riskcontrol.internal.anti.request.sender.SendConfig;

/**
 * Sends data of type T; the parser turns it into P, which is passed to result.
 */
public interface ISendRequest<T, P> {

    /**
     * @param data 请求的数据类
     * @param config 发送参数
     * @param parser 请求数据解析类
     * @param result 发送结果回调
     */
    void sendReq(T data, SendConfig config, IDataParse<T, P> parser, ISendResult<P> result);

}
