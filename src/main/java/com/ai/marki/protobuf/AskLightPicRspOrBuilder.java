/*
 * Read-only accessors for a response with an int iRet and two strings, sMsg and sCode, each as
 * text or UTF-8 bytes.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AskLightPicRspOrBuilder extends MessageLiteOrBuilder {
    int getIRet();

    java.lang.String getSMsg();

    com.google.protobuf.ByteString getSMsgBytes();

    java.lang.String getSCode();

    com.google.protobuf.ByteString getSCodeBytes();
}
