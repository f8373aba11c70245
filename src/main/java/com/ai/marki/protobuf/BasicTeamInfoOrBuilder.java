/*
 * Read-only view of a team's id, name and icon colour, implemented by both BasicTeamInfo and its
 * Builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BasicTeamInfoOrBuilder extends MessageLiteOrBuilder {
    String getIconColor();

    ByteString getIconColorBytes();

    String getName();

    ByteString getNameBytes();

    long getTeamId();
}
