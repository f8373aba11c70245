package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * This interface is implemented by both MockReq and its Builder, so read-only code can accept
 * either one.
 */
public interface MockReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.MockReq)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 机构ID
   * </pre>
   *
   * <code>optional int64 orgId = 1;</code>
   */
  long getOrgId();

  /**
   * <code>optional bool real = 2;</code>
   */
  boolean getReal();

  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  java.util.List<MockSub>
      getSheetDataList();
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  MockSub getSheetData(int index);
  /**
   * <code>repeated .com.ai.marki.protobuf.MockSub sheetData = 3;</code>
   */
  int getSheetDataCount();
}
