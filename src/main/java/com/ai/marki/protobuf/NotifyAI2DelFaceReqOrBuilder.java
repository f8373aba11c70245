/*
 * Read access to the user, teamID and targetUID fields, shared by the message and its builder.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface NotifyAI2DelFaceReqOrBuilder extends
        MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();

  long getTeamID();

  long getTargetUID();
}
