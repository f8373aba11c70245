package com.ai.marki.protobuf;

/**
 * This gives read access shared by the message and its Builder, so fields can be read from either
 * without building first. Enum fields expose both the raw number and the mapped constant, and the
 * raw number keeps values that have no constant.
 */
public interface VipPeriodPaySignReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <pre>
   * 用户Id
   * </pre>
   *
   * <code>UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <pre>
   * 目标vip订阅产品id
   * </pre>
   *
   * <code>int64 goodsId = 2;</code>
   */
  long getGoodsId();

  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  int getChannelValue();
  /**
   * <pre>
   * 支付渠道
   * </pre>
   *
   * <code>PayChannel channel = 3;</code>
   */
  PayChannel getChannel();

  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  String getReturnUrl();
  /**
   * <pre>
   * 支付完成后跳转的H5页面url
   * </pre>
   *
   * <code>string return_url = 4;</code>
   */
  com.google.protobuf.ByteString
      getReturnUrlBytes();

  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  int getVipGoodTypeValue();
  /**
   * <pre>
   * Vip商品类型
   * </pre>
   *
   * <code>VipGoodType vipGoodType = 5;</code>
   */
  VipGoodType getVipGoodType();

  /**
   * <pre>
   * TeamID
   * </pre>
   *
   * <code>int64 teamID = 6;</code>
   */
  long getTeamID();
}
