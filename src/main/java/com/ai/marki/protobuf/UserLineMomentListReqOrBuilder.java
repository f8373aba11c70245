package com.ai.marki.protobuf;

/**
 * Implemented by both the message and its Builder, so reading code accepts either. getUser never
 * returns null, so check presence with hasUser.
 */
public interface UserLineMomentListReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.UserLineMomentListReq)
        com.google.protobuf.MessageLiteOrBuilder {
    
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     * 用户Id
     * </pre>
     *
     * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
     */
    UserId getUser();
    
    /**
     * <code>int64 targetUid = 2;</code>
     */
    long getTargetUid();
    
    /**
     * <pre>
     * 团队Id
     * </pre>
     *
     * <code>int64 teamId = 3;</code>
     */
    long getTeamId();
    
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int32 timestamp = 4;</code>
     */
    int getTimestamp();
}
