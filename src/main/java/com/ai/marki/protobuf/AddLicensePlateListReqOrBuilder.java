/*
 * Read-only accessors shared by AddLicensePlateListReq and its Builder, so callers can read either
 * one through this single type.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AddLicensePlateListReqOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasUser();
  UserId getUser();

  long getTeamID();

  java.util.List<LicensePlatePhoneInfo>
      getLicensePlateList();
  LicensePlatePhoneInfo getLicensePlate(int index);
  int getLicensePlateCount();
}
