/*
 * Read access to an import-task result: code, msg as text or bytes, and four int counts.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface QueryImportTaskRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    int getSuccNum();

    int getFailNum();

    int getUnRegNum();

    int getTotalNum();
}
