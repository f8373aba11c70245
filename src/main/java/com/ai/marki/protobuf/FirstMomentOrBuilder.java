package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by FirstMoment and its Builder. Getters never return null; hasUser and
 * hasMoment tell absent from set.
 */
public interface FirstMomentOrBuilder extends
        // @@protoc_insertion_point(interface_extends:FirstMoment)
        MessageLiteOrBuilder {

    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    boolean hasUser();
    /**
     * <pre>
     *用户信息
     * </pre>
     *
     * <code>.MomUserInfo user = 1;</code>
     */
    MomUserInfo getUser();

    /**
     * <code>.Moment moment = 2;</code>
     */
    boolean hasMoment();
    /**
     * <code>.Moment moment = 2;</code>
     */
    Moment getMoment();
}
