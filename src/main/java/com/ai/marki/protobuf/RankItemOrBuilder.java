package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This is the read-only view shared by RankItem and its Builder, so code can read fields from
 * either without building. Each String getter and its Bytes twin report the same field, the Bytes
 * form being its UTF-8 encoding. Unset fields read as 0 or the empty string, never null.
 */
public interface RankItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>int64 uid = 1;</code>
     */
    long getUid();

    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    String getUsername();
    /**
     * <pre>
     *用户名字
     * </pre>
     *
     * <code>string username = 2;</code>
     */
    com.google.protobuf.ByteString
    getUsernameBytes();

    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    String getIcon();
    /**
     * <pre>
     *用户头像
     * </pre>
     *
     * <code>string icon = 3;</code>
     */
    com.google.protobuf.ByteString
    getIconBytes();

    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    String getHonorName();
    /**
     * <pre>
     *用户勋章name
     * </pre>
     *
     * <code>string honorName = 4;</code>
     */
    com.google.protobuf.ByteString
    getHonorNameBytes();

    /**
     * <pre>
     *排行榜分数
     * </pre>
     *
     * <code>int64 score = 5;</code>
     */
    long getScore();

    /**
     * <pre>
     *排名
     * </pre>
     *
     * <code>int64 rank = 6;</code>
     */
    long getRank();

    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    String getCityCode();
    /**
     * <pre>
     *cityCode
     * </pre>
     *
     * <code>string cityCode = 7;</code>
     */
    com.google.protobuf.ByteString
    getCityCodeBytes();
}
