/*
 * Read-only accessors for a long team id, an optional team info message with a presence check, and
 * five int counts.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WorkOrderExtraInfoOrBuilder extends MessageLiteOrBuilder {
    long getTeamID();

    boolean hasTeamInfo();

    TeamInfo getTeamInfo();

    int getNotStartNum();

    int getInProcessNum();

    int getNotAcceptNum();

    int getFinishedNum();

    int getTotalNum();
}
