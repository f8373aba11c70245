/*
 * Read-only accessors for code, msg, aiStatus, aiResult, aiRecordId and aiExpand, letting callers
 * read a built AiResultGetRsp or its Builder through one type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AiResultGetRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    int getAiStatusValue();

    AiStatus getAiStatus();

    String getAiResult();

    ByteString getAiResultBytes();

  long getAiRecordId();

  String getAiExpand();
}
