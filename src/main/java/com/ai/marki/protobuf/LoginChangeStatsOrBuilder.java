package com.ai.marki.protobuf;

/**
 * Read-only accessors shared by LoginChangeStats and its Builder, so code that only reads can
 * accept either. getTeamInfo never returns null in either one; hasTeamInfo tells whether it was
 * set.
 */
public interface LoginChangeStatsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:LoginChangeStats)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    String getTitle();
    /**
     * <pre>
     *标题
     * </pre>
     *
     * <code>string title = 1;</code>
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    String getSubTitle();
    /**
     * <pre>
     *子标题
     * </pre>
     *
     * <code>string subTitle = 2;</code>
     */
    com.google.protobuf.ByteString
    getSubTitleBytes();

    /**
     * <code>string content = 3;</code>
     */
    String getContent();
    /**
     * <code>string content = 3;</code>
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * <code>bool isVip = 4;</code>
     */
    boolean getIsVip();

    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    boolean hasTeamInfo();
    /**
     * <code>.BasicTeamInfo teamInfo = 5;</code>
     */
    BasicTeamInfo getTeamInfo();
}
