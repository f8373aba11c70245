/*
 * Read access to a record of three long ids, an int, and a string plus its UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamOgnzReletionOrBuilder extends MessageLiteOrBuilder {
    long getOrganizeId();

    String getLevel();

    com.google.protobuf.ByteString getLevelBytes();

    long getParentId();

    long getTeamId();

    int getStatus();
}
