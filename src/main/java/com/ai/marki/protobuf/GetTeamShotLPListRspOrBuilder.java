package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code that only reads fields can accept
 * either. Getters return the proto3 default (0, the empty string, an empty list) for an unset
 * field, and no getter tells an unset field from one explicitly set to that default.
 */
public interface GetTeamShotLPListRspOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.ai.marki.protobuf.GetTeamShotLPListRsp)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *错误码
   * </pre>
   *
   * <code>int32 code = 1;</code>
   * @return The code.
   */
  int getCode();

  /**
   * <pre>
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <pre>
   *结果消息
   * </pre>
   *
   * <code>string msg = 2;</code>
   * @return The bytes for msg.
   */
  com.google.protobuf.ByteString
      getMsgBytes();

  /**
   * <pre>
   *下一个id
   * </pre>
   *
   * <code>int64 nextID = 3;</code>
   * @return The nextID.
   */
  long getNextID();

  /**
   * <pre>
   *全部条数
   * </pre>
   *
   * <code>int64 total = 4;</code>
   * @return The total.
   */
  long getTotal();

  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  java.util.List<LicensePlateInfo> 
      getListList();
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  LicensePlateInfo getList(int index);
  /**
   * <pre>
   *详细信息
   * </pre>
   *
   * <code>repeated .com.ai.marki.protobuf.LicensePlateInfo list = 5;</code>
   */
  int getListCount();
}
