/*
 * Read accessors for a request: whether a user is set, the user, a momID, and the teamList values
 * as a list, a count or by index.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DelMomPhotoTagReqOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasUser();

    UserId getUser();

    long getMomID();

    java.util.List<Long> getTeamListList();

    int getTeamListCount();

    long getTeamList(int index);
}
