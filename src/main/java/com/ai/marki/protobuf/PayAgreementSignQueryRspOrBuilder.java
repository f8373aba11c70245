package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The has methods report whether the common and data sub-messages were set. The plain getters
 * return a value even when a field is unset, so use the has methods to check presence.
 */
public interface PayAgreementSignQueryRspOrBuilder extends MessageLiteOrBuilder {
    /**
     * <pre>
     *公共回包
     * </pre>
     *
     * <code>.CommonRsp common = 1;</code>
     *
     * @return Whether the common field is set.
     */
    boolean hasCommon();

    /**
     * <pre>
     *公共回包
     * </pre>
     *
     * <code>.CommonRsp common = 1;</code>
     *
     * @return The common.
     */
    CommonRsp getCommon();

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.PayAgreementSignQueryRspData data = 2;</code>
     *
     * @return Whether the data field is set.
     */
    boolean hasData();

    /**
     * <pre>
     *签约状态
     * </pre>
     *
     * <code>.PayAgreementSignQueryRspData data = 2;</code>
     *
     * @return The data.
     */
    PayAgreementSignQueryRspData getData();
}
