/*
 * Read-only accessor contract with four string values, each also offered as a UTF-8 ByteString,
 * plus three int values and one long.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VideoBaseOrBuilder extends MessageLiteOrBuilder {
    String getSCoverUrl();

    ByteString getSCoverUrlBytes();

    String getSOrigPicUrl();

    ByteString getSOrigPicUrlBytes();

    String getSVideoUrl();

    ByteString getSVideoUrlBytes();

    int getIDuration();

    int getIWidth();

    int getIHeight();

    String getSMD5();

    ByteString getSMD5Bytes();

    long getLSize();
}
