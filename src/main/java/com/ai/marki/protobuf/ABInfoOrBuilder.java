/*
 * Read-only getters shared by ABInfo and its Builder, so callers can read the three fields from
 * either one.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ABInfoOrBuilder extends
    MessageLiteOrBuilder {

  long getTestID();

  int getTestResult();

  String getConfInfo();
  ByteString
      getConfInfoBytes();
}
