package com.ai.marki.protobuf;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by UserVIPInfo and its Builder, so reading code accepts either.
 * getVipTypeValue keeps numbers that have no UserVIPType constant.
 */
public interface UserVIPInfoOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>int64 UID = 1;</code>
   */
  long getUID();

  /**
   * <pre>
   *VIP状态
   * </pre>
   *
   * <code>int32 status = 2;</code>
   */
  int getStatus();

  /**
   * <pre>
   *到期时间，时间戳
   * </pre>
   *
   * <code>int32 expireTime = 3;</code>
   */
  int getExpireTime();

  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  int getVipTypeValue();
  /**
   * <code>UserVIPType vipType = 4;</code>
   */
  UserVIPType getVipType();

  /**
   * <pre>
   *是否订阅
   * </pre>
   *
   * <code>int32 subscribe = 5;</code>
   */
  int getSubscribe();

  /**
   * <pre>
   *用户VIP状态
   * </pre>
   *
   * <code>int32 vipStatus = 6;</code>
   */
  int getVipStatus();
}
