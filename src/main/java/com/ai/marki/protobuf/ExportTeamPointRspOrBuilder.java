package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ExportTeamPointRsp and its Builder, so fields can be read without
 * building. Unset ints read 0 and unset strings read "".
 */
public interface ExportTeamPointRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 返回码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <pre>
   * 错误信息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  /**
   * <code>string exportCode = 3;</code>
   * @return The exportCode.
   */
  String getExportCode();
  /**
   * <code>string exportCode = 3;</code>
   * @return The bytes for exportCode.
   */
  ByteString
      getExportCodeBytes();

  /**
   * <code>int32 codeNum = 4;</code>
   * @return The codeNum.
   */
  int getCodeNum();
}
