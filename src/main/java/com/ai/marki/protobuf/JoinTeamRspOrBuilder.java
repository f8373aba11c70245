package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the JoinTeamRsp message and its builder; sMsg is also readable as raw
 * bytes.
 */
public interface JoinTeamRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.JoinTeamRsp)
    MessageLiteOrBuilder {

  /**
   * @return The iRet.
   */
  int getIRet();

  /**
   * @return The sMsg.
   */
  String getSMsg();
  /**
   * @return The bytes for sMsg.
   */
  ByteString
      getSMsgBytes();
}
