package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A read-only view that both the message and its builder implement, so code can read either one.
 */
public interface GetTeamCustListReqOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户ID
   * </pre>
   */
  boolean hasUser();
  /**
   * <pre>
   *用户ID
   * </pre>
   */
  UserId getUser();

  /**
   * <pre>
   *团队ID
   * </pre>
   */
  long getTeam();

  /**
   * <pre>
   *客户名称
   * </pre>
   */
  String getCustName();
  /**
   * <pre>
   *客户名称
   * </pre>
   */
  ByteString
      getCustNameBytes();

  /**
   * <pre>
   *客列表的起始id
   * </pre>
   */
  long getNextID();
}
