/*
 * Declares the read methods shared by MomentWrapBatchRsp and its Builder: the field-1 map of
 * MomentWrap by 64-bit key, and the field-2 ordered list of MomentWrap.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface MomentWrapBatchRspOrBuilder extends MessageLiteOrBuilder {
    boolean containsInfoMap(long key);

    MomentWrap getInfo(int i);

    int getInfoCount();

    List<MomentWrap> getInfoList();

    @Deprecated
    Map<Long, MomentWrap> getInfoMap();

    int getInfoMapCount();

    Map<Long, MomentWrap> getInfoMapMap();

    MomentWrap getInfoMapOrDefault(long key, MomentWrap momentWrap);

    MomentWrap getInfoMapOrThrow(long key);
}
