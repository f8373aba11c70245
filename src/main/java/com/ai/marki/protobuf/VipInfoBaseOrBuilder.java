package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by VipInfoBase and its builder. vipStatus can be read as its raw wire
 * number or as a TeamVipStatus constant.
 */
public interface VipInfoBaseOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <code>int64 bindID = 1;</code>
     * @return The bindID.
     */
    long getBindID();

    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     * @return The enum numeric value on the wire for vipStatus.
     */
    int getVipStatusValue();
    /**
     * <code>TeamVipStatus vipStatus = 2;</code>
     * @return The vipStatus.
     */
    TeamVipStatus getVipStatus();

    /**
     * <code>int64 expireTime = 3;</code>
     * @return The expireTime.
     */
    long getExpireTime();
}
