/*
 * Read access shared by the message and its Builder, so code can read fields from either one; has
 * methods exist only for the two message fields.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TeamUserWorkTimeBatchReqV2OrBuilder extends MessageLiteOrBuilder {
    boolean getMapReturn();

    ShiftInfo getShift();

    long getTeamID();

    long getTimeStamp();

    long getUID(int index);

    int getUIDCount();

    java.util.List<Long> getUIDList();

    UserId getUser();

    boolean hasShift();

    boolean hasUser();
}
