package com.ai.marki.protobuf;

/**
 * Read accessors shared by the message and its Builder, so code can read from either one without
 * building first. Map reads return unmodifiable views, and changes are made only through the
 * Builder.
 */
public interface GetTeamCloudInfoRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GetTeamCloudInfoRsp)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
    getMsgBytes();

    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    int getInfoCount();
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    boolean containsInfo(
            long key);
    /**
     * Use {@link #getInfoMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.Long, CloudInfo>
    getInfo();
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */
    java.util.Map<java.lang.Long, CloudInfo>
    getInfoMap();
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */

    CloudInfo getInfoOrDefault(
            long key,

            CloudInfo defaultValue);
    /**
     * <code>map&lt;int64, .CloudInfo&gt; info = 3;</code>
     */

    CloudInfo getInfoOrThrow(
            long key);
}
