/*
 * Declares the read accessors shared by the message and its builder, so callers can read either
 * one.
 */
package com.ai.marki.protobuf;

public interface GetHonorRankRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCommon();
    CommonRsp getCommon();

    java.util.List<RankItem>
    getRankListList();
    RankItem getRankList(int index);
    int getRankListCount();

    boolean hasUserRank();
    RankItem getUserRank();
}
