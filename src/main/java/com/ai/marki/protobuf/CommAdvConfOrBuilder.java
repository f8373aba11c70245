/*
 * Read accessors for an advertising configuration. They cover switches, counts and intervals as
 * ints, button text and jump link as String or ByteString, the ad type as a number or as an
 * AdvType, and a repeated int list with its count and indexed access.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface CommAdvConfOrBuilder extends MessageLiteOrBuilder {
    boolean getSwitchOn();

    int getAdvertisingNum();

    int getShowInterval();

    boolean getIsWhiteAdv();

    int getIntervalSkipNum();

    String getButtonText();

    com.google.protobuf.ByteString getButtonTextBytes();

    String getButtonJumpLink();

    com.google.protobuf.ByteString getButtonJumpLinkBytes();

    int getAdvTypeValue();

    AdvType getAdvType();

    int getPlayInterval();

    int getPlayMaxAdvNum();

    int getCloseTime();

    int getSlideNum();

    int getClickNum();

    java.util.List<Integer> getAdvLocListList();

    int getAdvLocListCount();

    int getAdvLocList(int index);
}
