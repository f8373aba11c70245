/*
 * Read-only view of a response message with an integer code, a text message and its UTF-8 bytes,
 * and four optional ad configuration submessages, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetTableScreenAdvSwitchRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasMomModAdv();

    CommAdvConf getMomModAdv();

    boolean hasJigsawAdv();

    CommAdvConf getJigsawAdv();

    boolean hasMomListAdv();

    CommAdvConf getMomListAdv();

    boolean hasMainJigsawAdv();

    CommAdvConf getMainJigsawAdv();
}
