/*
 * Read-only view shared by the message and its Builder, so callers can read the fields without
 * knowing which of the two they hold.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetLicenseRecognizeLeftNumRspOrBuilder extends MessageLiteOrBuilder {
    int getCode();

    long getLeftNum();

    String getMsg();

    ByteString getMsgBytes();

    boolean getNeedCharge();

    boolean getUseTeamVip();

    VipInfoBase getVipInfo();

    boolean hasVipInfo();
}
