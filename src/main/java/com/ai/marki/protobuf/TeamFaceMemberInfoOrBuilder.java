package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so code can read fields without knowing
 * whether it holds a built message or one still being built.
 */
public interface TeamFaceMemberInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.UserBase tBase = 1;</code>
     *
     * @return Whether the tBase field is set.
     */
    boolean hasTBase();

    /**
     * <code>.UserBase tBase = 1;</code>
     *
     * @return The tBase.
     */
    UserBase getTBase();

    /**
     * <code>int32 iType = 2;</code>
     *
     * @return The iType.
     */
    int getIType();

    /**
     * <code>int32 hasFace = 3;</code>
     *
     * @return The hasFace.
     */
    int getHasFace();

    /**
     * <code>string faceURL = 4;</code>
     *
     * @return The faceURL.
     */
    String getFaceURL();

    /**
     * <code>string faceURL = 4;</code>
     *
     * @return The bytes for faceURL.
     */
    ByteString
    getFaceURLBytes();
}
