/*
 * Declares read access to a shift record's scalars, its name as text or UTF-8 bytes, and four
 * nested messages, each paired with a has method that reports whether it is set.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ShiftInfoOrBuilder extends
        MessageLiteOrBuilder {
    int getBeginTime();

    CheckAddressInfo getCheckAddressInfo();

    int getCloseTime();

    DelayTimeInfo getDelayTime();

    int getEnd();

    long getID();

    String getName();

    ByteString getNameBytes();

    RestInfo getRestInfo();

    int getStart();

    int getState();

    int getType();

    WorkTimeLimit getWorkTimeLimit();

    boolean hasCheckAddressInfo();

    boolean hasDelayTime();

    boolean hasRestInfo();

    boolean hasWorkTimeLimit();
}
