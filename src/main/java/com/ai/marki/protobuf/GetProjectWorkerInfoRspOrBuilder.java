/*
 * Read-only view shared by the response message and its Builder, so callers can read every field
 * from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetProjectWorkerInfoRspOrBuilder extends MessageLiteOrBuilder {

    int getCode();

    String getMsg();

    ByteString getMsgBytes();

    boolean getSyncTask();

    WorkerTeam getTeamInfo();

    int getType();

    WorkerUser getUserInfo();

    boolean hasTeamInfo();

    boolean hasUserInfo();
}
