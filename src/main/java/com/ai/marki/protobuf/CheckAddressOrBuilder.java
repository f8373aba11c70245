/*
 * Read accessors for one address entry: ID, address and brief address with their byte forms, lng,
 * lat and scale.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CheckAddressOrBuilder extends
    MessageLiteOrBuilder {

  long getShiftID();

  String getAddress();

  ByteString
      getAddressBytes();

  double getLng();

  double getLat();

  int getScale();

  String getBriefAddress();

  ByteString
      getBriefAddressBytes();
}
