package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both User's base message type and its builder. Each string field
 * is exposed both as a String and as UTF-8 bytes.
 */
public interface UserBaseOrBuilder extends
    MessageLiteOrBuilder {

  long getLUid();

  /**
   * Each String getter has a Bytes twin returning the same value encoded as UTF-8.
   */
  String getSNickname();
  ByteString
      getSNicknameBytes();

  String getRealNick();
  ByteString
      getRealNickBytes();

  String getSIcon();
  ByteString
      getSIconBytes();

  /**
   * getEGenderValue returns the raw number read, while getEGender maps it to a constant.
   */
  String getSPhone();
  ByteString
      getSPhoneBytes();

  /**
   * <pre>
   *枚举类型
   * </pre>
   */
  int getEGenderValue();
  /**
   * <pre>
   *枚举类型
   * </pre>
   */
  EGender getEGender();

  /**
   * <pre>
   *一级行业
   * </pre>
   */
  String getFirtIndustry();
  /**
   * <pre>
   *一级行业
   * </pre>
   */
  ByteString
      getFirtIndustryBytes();

  /**
   * <pre>
   *二级行业
   * </pre>
   */
  String getSecdIndustry();
  /**
   * <pre>
   *二级行业
   * </pre>
   */
  ByteString
      getSecdIndustryBytes();

  /**
   * <pre>
   * 用户创建时间
   * </pre>
   */
  long getRegisterTime();

  /**
   * <pre>
   * 更新时间
   * </pre>
   */
  long getUpdateTime();

  /**
   * <pre>
   *是否为荣誉用户
   * </pre>
   */
  boolean getIsHonorUser();

  /**
   * <pre>
   *vip 状态
   * </pre>
   */
  int getVipStatus();

  /**
   * <pre>
   *vip 类型
   * </pre>
   */
  int getVipTypeValue();
  /**
   * <pre>
   *vip 类型
   * </pre>
   */
  UserVIPType getVipType();

  /**
   * <pre>
   *vip隐藏标志
   * </pre>
   */
  boolean getVipHide();

  /**
   * <pre>
   *登录 类型
   * </pre>
   */
  int getILogintype();
}
