package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side shared by WorkerUser and its Builder; an unset string reads as empty and an unset lUid
 * as zero.
 */
public interface WorkerUserOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string sNickname = 1;</code>
     * @return The sNickname.
     */
     String getSNickname();
    /**
     * <code>string sNickname = 1;</code>
     * @return The bytes for sNickname.
     */
     ByteString
    getSNicknameBytes();

    /**
     * <code>string sIcon = 2;</code>
     * @return The sIcon.
     */
     String getSIcon();
    /**
     * <code>string sIcon = 2;</code>
     * @return The bytes for sIcon.
     */
     ByteString
    getSIconBytes();

    /**
     * <code>int64 lUid = 3;</code>
     * @return The lUid.
     */
    long getLUid();
}
