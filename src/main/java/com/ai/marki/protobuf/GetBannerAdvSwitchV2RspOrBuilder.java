/*
 * Read-only view shared by a response and its builder: an int code, a text message with its UTF-8
 * bytes, and four optional CommAdvConf sub-messages, each with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetBannerAdvSwitchV2RspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean hasDefaultAdv();

    CommAdvConf getDefaultAdv();

    boolean hasJigsawTypeAdv();

    CommAdvConf getJigsawTypeAdv();

    boolean hasHomeEditAdv();

    CommAdvConf getHomeEditAdv();

    boolean hasSecondPageEditAdv();

    CommAdvConf getSecondPageEditAdv();
}
