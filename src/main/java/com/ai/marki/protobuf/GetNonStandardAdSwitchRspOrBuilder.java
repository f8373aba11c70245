/*
 * Read access shared by the response message and its Builder: the code, msg as a String or as
 * UTF-8 bytes, the optional defaultAdv, and the source configuration list with indexed access and
 * a count.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetNonStandardAdSwitchRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasDefaultAdv();

    CommAdvConf getDefaultAdv();

    java.util.List<NonStandardAdSourceConf> getSourceConfListList();

    NonStandardAdSourceConf getSourceConfList(int index);

    int getSourceConfListCount();
}
