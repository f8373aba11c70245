package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its Builder, so callers can take either one. Unset
 * fields read back as 0, "" or the default message.
 */
public interface GetLotInspectionInfoRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetLotInspectionInfoRsp)
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string msg = 2;</code>
   */
  String getMsg();

  /**
   * <code>string msg = 2;</code>
   */
  ByteString
      getMsgBytes();

  /**
   * <code>.com.ai.marki.protobuf.PointInspectionInfo data = 3;</code>
   */
  boolean hasData();
  /**
   * <code>.com.ai.marki.protobuf.PointInspectionInfo data = 3;</code>
   */
  PointInspectionInfo getData();

  /**
   * <code>int64 nextID = 4;</code>
   */
  long getNextID();
}
