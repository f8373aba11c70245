package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by DisbandTeamReq and its Builder, so either can be read without building
 * first.
 */
public interface DisbandTeamReqOrBuilder extends
        // @@protoc_insertion_point(interface_extends:DisbandTeamReq)
        MessageLiteOrBuilder {
    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    boolean hasUserId();

    /**
     * <pre>
     * 解散者
     * </pre>
     *
     * <code>.UserId userId = 1;</code>
     */
    UserId getUserId();

    /**
     * <pre>
     * 待解散的小队ID
     * </pre>
     *
     * <code>int64 teamId = 2;</code>
     */
    long getTeamId();
}
