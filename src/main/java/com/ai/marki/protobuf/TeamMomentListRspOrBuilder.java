/*
 * Read-only view implemented by both the message and its Builder, so callers can read the fields
 * from either; only the TStaticInfo sub-message has a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public  interface TeamMomentListRspOrBuilder extends
        MessageLiteOrBuilder {

    int getIRet();

    String getSMsg();
    ByteString
    getSMsgBytes();

    List<TeamMoment>
    getVMomentsList();
    TeamMoment getVMoments(int index);
    int getVMomentsCount();

    long getLNextId();

    boolean hasTStaticInfo();
    TeamStaticInfo getTStaticInfo();

    int getIPreDayTime();

    boolean getTabOff();
}
