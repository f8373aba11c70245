/*
 * A read view shared by TeamStaticInfoBatchRsp and its Builder, covering the keyed map field and
 * the ordered list field.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface TeamStaticInfoBatchRspOrBuilder extends MessageLiteOrBuilder {
    boolean containsInfoMap(long j);

    TeamStaticInfo getInfo(int i);

    int getInfoCount();

    List<TeamStaticInfo> getInfoList();

    @Deprecated
    Map<Long, TeamStaticInfo> getInfoMap();

    int getInfoMapCount();

    Map<Long, TeamStaticInfo> getInfoMapMap();

    /**
     * Returns the given fallback when the key is absent.
     */
    TeamStaticInfo getInfoMapOrDefault(long j, TeamStaticInfo teamStaticInfo);

    TeamStaticInfo getInfoMapOrThrow(long j);
}
