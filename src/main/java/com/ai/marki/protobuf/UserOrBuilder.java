/*
 * Declares read-only accessors extending MessageLiteOrBuilder: guid and ip as String or
 * ByteString, two int time values, and a UserBase with a presence check.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserOrBuilder extends
        MessageLiteOrBuilder {

  String getGuid();

  ByteString
      getGuidBytes();

  int getRegisterTime();

  int getLastLoginTime();

  String getIp();

  ByteString
      getIpBytes();

  boolean hasBase();

  UserBase getBase();
}
