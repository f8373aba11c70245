/*
 * Read access to a request's base, invite code, team ID and user, with presence checks for both
 * nested messages.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface BindInvitationReqOrBuilder extends MessageLiteOrBuilder {
    UserBase getBase();

    String getInviteCode();

    ByteString getInviteCodeBytes();

    long getTeamID();

    UserId getUser();

    boolean hasBase();

    boolean hasUser();
}
