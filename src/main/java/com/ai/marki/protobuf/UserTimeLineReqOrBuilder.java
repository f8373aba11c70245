/*
 * Read accessors: presence and value of the TId user, plus LNextId, LTargetUid and LTeamId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserTimeLineReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    long getLNextId();

    long getLTargetUid();

    long getLTeamId();
}
