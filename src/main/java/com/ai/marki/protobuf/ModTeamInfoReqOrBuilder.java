package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the message and its Builder. Only tId reports presence. The other getters
 * return 0, 0L or an empty string when a field is unset, and never null.
 */
public interface ModTeamInfoReqOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ModTeamInfoReq)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <pre>
   *用户ID
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <pre>
   *群ID
   * </pre>
   *
   * <code>int64 lTeamId = 2;</code>
   */
  long getLTeamId();

  /**
   * <pre>
   * 群类型
   * </pre>
   *
   * <code>int32 iType = 3;</code>
   */
  int getIType();

  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  String getSName();
  /**
   * <pre>
   * 群组名称
   * </pre>
   *
   * <code>string sName = 4;</code>
   */
  ByteString
      getSNameBytes();

  /**
   * <pre>
   * 入群权限
   * </pre>
   *
   * <code>int32 permission = 5;</code>
   */
  int getPermission();

  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  String getSecoIndustryType();
  /**
   * <pre>
   * 行业类型
   * </pre>
   *
   * <code>string secoIndustryType = 6;</code>
   */
  ByteString
      getSecoIndustryTypeBytes();
}
