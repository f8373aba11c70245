package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Each string field is offered both as text and
 * as UTF-8 bytes.
 */
public interface ExportBarCodeTRspOrBuilder extends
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
   * <code>string content = 3;</code>
   */
  String getContent();
  /**
   * <code>string content = 3;</code>
   */
  ByteString
      getContentBytes();

  /**
   * <code>string fileName = 4;</code>
   */
  String getFileName();
  /**
   * <code>string fileName = 4;</code>
   */
  ByteString
      getFileNameBytes();
}
