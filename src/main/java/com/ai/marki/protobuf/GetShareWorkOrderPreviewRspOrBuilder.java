/*
 * Read accessors for a response: common result and work order info with presence checks, plus
 * view-auth flag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetShareWorkOrderPreviewRspOrBuilder extends MessageLiteOrBuilder {
    boolean hasCommon();

    CommonRsp getCommon();

    boolean hasInfo();

    WorkOrderInfo getInfo();

    boolean getHasViewAuth();
}
