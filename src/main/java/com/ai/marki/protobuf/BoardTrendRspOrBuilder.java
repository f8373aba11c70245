package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read side shared by the message and its Builder, so code can accept either; only the Builder
 * changes values.
 */
public interface BoardTrendRspOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * repeated DateNum data = 3;
     */
    List<DateNum> getDataList();
    /**
     * repeated DateNum data = 3;
     */
    DateNum getData(int index);
    /**
     * repeated DateNum data = 3;
     */
    int getDataCount();
    /**
     * int32 code = 1;
     */
    int getCode();

    /**
     * string msg = 2;
     */
    String getMsg();
    /**
     * string msg = 2;
     */
    ByteString
    getMsgBytes();
}
