package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read either without knowing
 * which one it holds.
 */
public interface GetTeamVipInfoBatchRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 返回码
     * </pre>
     */
    int getCode();

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    java.lang.String getMsg();

    /**
     * <pre>
     * 返回信息
     * </pre>
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    java.util.List<VipInfoBase>
    getVipInfoListList();

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    VipInfoBase getVipInfoList(int index);

    /**
     * <pre>
     * vip信息列表
     * </pre>
     */
    int getVipInfoListCount();
}
