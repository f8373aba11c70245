/*
 * Read access shared by a message and its builder to a long id plus eleven string fields. Each
 * string has a String getter and a ByteString getter that return the same value.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MaterialOrBuilder extends MessageLiteOrBuilder {
    long getId();

    String getMaterialID();

    /**
     * The Bytes getters give the same value as a ByteString, the form protobuf carries on the
     * wire.
     */
    com.google.protobuf.ByteString getMaterialIDBytes();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    String getImg();

    com.google.protobuf.ByteString getImgBytes();

    String getPreviewImg();

    com.google.protobuf.ByteString getPreviewImgBytes();

    String getPreviewVideo();

    com.google.protobuf.ByteString getPreviewVideoBytes();

    String getInputList();

    com.google.protobuf.ByteString getInputListBytes();

    String getVideoInput();

    com.google.protobuf.ByteString getVideoInputBytes();

    String getVideoOutput();

    com.google.protobuf.ByteString getVideoOutputBytes();

    String getVideoSource();

    com.google.protobuf.ByteString getVideoSourceBytes();

    String getType();

    com.google.protobuf.ByteString getTypeBytes();

    String getServer();

    com.google.protobuf.ByteString getServerBytes();
}
