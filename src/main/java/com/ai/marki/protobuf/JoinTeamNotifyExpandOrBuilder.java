package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read accessors for a message with a repeated remarks list and two string fields. Index getters
 * take 0 up to getRemarksCount() - 1, and each Bytes getter returns the same text as UTF-8.
 */
public interface JoinTeamNotifyExpandOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated string remarks</code>
     */
    java.util.List<String>
    getRemarksList();

    /**
     * <code>repeated string remarks</code>
     */
    int getRemarksCount();

    /**
     * <code>repeated string remarks</code>
     */
    String getRemarks(int index);

    /**
     * <code>repeated string remarks</code>
     */
    ByteString
    getRemarksBytes(int index);

    /**
     * <code>string msgState</code>
     */
    String getMsgState();

    /**
     * <code>string msgState</code>
     */
    ByteString
    getMsgStateBytes();

    /**
     * <code>string rejection</code>
     */
    String getRejection();

    /**
     * <code>string rejection</code>
     */
    ByteString
    getRejectionBytes();
}
