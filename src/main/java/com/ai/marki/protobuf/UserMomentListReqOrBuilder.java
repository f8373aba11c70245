/*
 * Read accessors: presence and value of the TId user, plus LNextId, LTargetUid, IDay and LTeamId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserMomentListReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    com.ai.marki.protobuf.UserId getTId();

    long getLNextId();

    long getLTargetUid();

    int getIDay();

    long getLTeamId();
}
