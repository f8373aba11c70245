package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ChangeTeamIndustryReq and its Builder. Unset fields read as 0 or "".
 */
public interface ChangeTeamIndustryReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>int64 teamId = 1;</code>
     */
    long getTeamId();

    /**
     * <code>string industryType = 2;</code>
     */
    String getIndustryType();
    /**
     * <code>string industryType = 2;</code>
     */
    ByteString
    getIndustryTypeBytes();
}
