/*
 * Lists the read accessors shared by LevelConf and its Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LevelConfOrBuilder extends MessageLiteOrBuilder {
    long getLevel();

    String getLevelName();

    ByteString getLevelNameBytes();

    long getScore();
}
