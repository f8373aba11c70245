package com.ai.marki.protobuf;

/**
 * Read access shared by the message and its Builder. The Value getters return the raw wire number,
 * even one with no enum entry, while the enum getters return UNRECOGNIZED for it.
 */
public interface NonStandardAdSourceConfOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @return The enum numeric value on the wire for platform.
   */
  int getPlatformValue();
  /**
   * <code>NonStandardAdPlatform platform = 1;</code>
   * @return The platform.
   */
  com.ai.marki.protobuf.NonStandardAdPlatform getPlatform();

  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @return The enum numeric value on the wire for source.
   */
  int getSourceValue();
  /**
   * <code>NonStandardAdSource source = 2;</code>
   * @return The source.
   */
  com.ai.marki.protobuf.NonStandardAdSource getSource();

  /**
   * <code>bool switchOn = 3;</code>
   * @return The switchOn.
   */
  boolean getSwitchOn();

  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @return A list containing the advLocList.
   */
  java.util.List<Integer> getAdvLocListList();
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @return The count of advLocList.
   */
  int getAdvLocListCount();
  /**
   * <code>repeated int32 advLocList = 4;</code>
   * @param index The index of the element to return.
   * @return The advLocList at the given index.
   */
  int getAdvLocList(int index);

  /**
   * <code>int32 advNum = 5;</code>
   * @return The advNum.
   */
  int getAdvNum();

  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @return The enum numeric value on the wire for bidMode.
   */
  int getBidModeValue();
  /**
   * <code>NonStandardAdBidMode bidMode = 6;</code>
   * @return The bidMode.
   */
  com.ai.marki.protobuf.NonStandardAdBidMode getBidMode();

  /**
   * <code>int32 price = 7;</code>
   * @return The price.
   */
  int getPrice();
}
