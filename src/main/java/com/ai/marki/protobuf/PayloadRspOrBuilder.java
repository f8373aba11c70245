package com.ai.marki.protobuf;

/**
 * Read-only view shared by PayloadRsp and its Builder, so either can be read without building.
 */
public interface PayloadRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PayloadRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>bytes buff = 2;</code>
   */
  com.google.protobuf.ByteString getBuff();
}
