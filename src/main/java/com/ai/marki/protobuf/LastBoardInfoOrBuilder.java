package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by LastBoardInfo and its builder; each getter returns 0 when its field was
 * never set.
 */
public interface LastBoardInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.LastBoardInfo)
    MessageLiteOrBuilder {

  /**
   * <code>int32 takenUserNum = 1;</code>
   * @return The takenUserNum.
   */
  int getTakenUserNum();

  /**
   * <code>int32 diffNum = 2;</code>
   * @return The diffNum.
   */
  int getDiffNum();

  /**
   * <code>int32 diffRate = 3;</code>
   * @return The diffRate.
   */
  int getDiffRate();
}
