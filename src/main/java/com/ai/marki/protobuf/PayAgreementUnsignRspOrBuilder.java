/*
 * Read accessors for a response made of a common part and a data part, each with its own presence
 * check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PayAgreementUnsignRspOrBuilder extends MessageLiteOrBuilder {
    boolean hasCommon();

    CommonRsp getCommon();

    boolean hasData();

    PayAgreementUnsignRspData getData();
}
