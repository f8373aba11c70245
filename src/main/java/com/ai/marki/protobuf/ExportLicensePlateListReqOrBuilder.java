/*
 * Read-only accessors shared by ExportLicensePlateListReq and its Builder, so callers can read
 * fields from either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ExportLicensePlateListReqOrBuilder extends MessageLiteOrBuilder {
    String getFormatEndDate();

    ByteString getFormatEndDateBytes();

    String getFormatStartDate();

    ByteString getFormatStartDateBytes();

    long getTeamID();

    UserId getUser();

    boolean hasUser();
}
