/*
 * Read access to a quit-team request: TId, whether it is set, and LTeamId.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface QuitTeamReqOrBuilder extends MessageLiteOrBuilder {
    boolean hasTId();

    UserId getTId();

    long getLTeamId();
}
