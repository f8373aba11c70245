/*
 * Read-only accessors shared by an alert message and its builder: alert type as enum or raw
 * number, an id, five text fields as strings or UTF-8 bytes, optional team info with a presence
 * check, and a flag.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AlertMsgOrBuilder extends
        MessageLiteOrBuilder {

    int getAlertTypeValue();

    AlertType getAlertType();

    long getId();

    String getTitle();

    ByteString
    getTitleBytes();

    String getSubTitle();

    ByteString
    getSubTitleBytes();

    String getContent();

    ByteString
    getContentBytes();

    String getJumpBtnContent();

    ByteString
    getJumpBtnContentBytes();

    String getJumpUrl();

    ByteString
    getJumpUrlBytes();

    boolean hasTeamInfo();

    BasicTeamInfo getTeamInfo();

    boolean getHasNotShowNext();
}
