package com.ai.marki.protobuf;

/**
 * Read-only view shared by the message and its Builder, so code can read the fields from either
 * without building. Enum fields expose both the typed constant and the raw wire number.
 */
public interface VipUnifiedOrderReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>int64 goodsId = 2;</code>
   */
  long getGoodsId();

  /**
   * <code>string goodsIdStr = 3;</code>
   * @return The goodsIdStr.
   */
  String getGoodsIdStr();
  /**
   * <code>string goodsIdStr = 3;</code>
   * @return The bytes for goodsIdStr.
   */
  com.google.protobuf.ByteString
      getGoodsIdStrBytes();

  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   * @return The enum numeric value on the wire for channel.
   */
  int getChannelValue();
  /**
   * <pre>
   *支付渠道
   * </pre>
   *
   * <code>.PayChannel channel = 4;</code>
   * @return The channel.
   */
  PayChannel getChannel();

  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   * @return The enum numeric value on the wire for vipGoodType.
   */
  int getVipGoodTypeValue();
  /**
   * <code>.VipGoodType vipGoodType = 5;</code>
   * @return The vipGoodType.
   */
  VipGoodType getVipGoodType();

  /**
   * <code>int64 teamID = 6;</code>
   * @return The teamID.
   */
  long getTeamID();
}
