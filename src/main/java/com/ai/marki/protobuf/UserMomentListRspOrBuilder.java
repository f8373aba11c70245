package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. The builder returns the list wrapped as
 * unmodifiable, while the message returns its own list.
 */
public interface UserMomentListRspOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>int32 iRet = 1;</code>
   */
  int getIRet();

  /**
   * <code>string sMsg = 2;</code>
   */
  String getSMsg();
  /**
   * <code>string sMsg = 2;</code>
   */
  ByteString
      getSMsgBytes();

  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  java.util.List<TeamMoment> getVMomListList();
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  TeamMoment getVMomList(int index);
  /**
   * <pre>
   * 用户动态列表
   * </pre>
   *
   * <code>repeated TeamMoment vMomList = 3;</code>
   */
  int getVMomListCount();

  /**
   * <pre>
   * 下一页
   * </pre>
   *
   * <code>int64 lNextId = 4;</code>
   */
  long getLNextId();
}
