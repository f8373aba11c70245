package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the response and its builder. When a field is unset, its getter returns
 * the type's default instead of null. Each String getter has a ByteString twin that returns the
 * raw UTF-8 bytes without decoding them.
 */
public interface GetAdvertisingSwitchRspOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The code.
   */
  int getCode();

  /**
   * @return The msg.
   */
  String getMsg();
  /**
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();

  /**
   * @return The switchOn.
   */
  boolean getSwitchOn();

  /**
   * @return The isWhiteAdv.
   */
  boolean getIsWhiteAdv();

  /**
   * @return The isWhiteFallback.
   */
  boolean getIsWhiteFallback();

  /**
   * @return The showInterval.
   */
  int getShowInterval();

  /**
   * @return The abTestBucket.
   */
  String getAbTestBucket();
  /**
   * @return The bytes for abTestBucket.
   */
  ByteString
      getAbTestBucketBytes();

  /**
   * @return The closeTime.
   */
  int getCloseTime();

  /**
   * @return The intervalSkipNum.
   */
  int getIntervalSkipNum();

  /**
   * @return The jigsawAdvertisingSwitch.
   */
  boolean getJigsawAdvertisingSwitch();

  /**
   * @return The advertisingNum.
   */
  int getAdvertisingNum();

  /**
   * @return The jigsawAdvertisingNum.
   */
  int getJigsawAdvertisingNum();

  /**
   * @return The removeAdJumpLink.
   */
  String getRemoveAdJumpLink();
  /**
   * @return The bytes for removeAdJumpLink.
   */
  ByteString
      getRemoveAdJumpLinkBytes();

  /**
   * @return The removeAdText.
   */
  String getRemoveAdText();
  /**
   * @return The bytes for removeAdText.
   */
  ByteString
      getRemoveAdTextBytes();

  /**
   * @return The bottomButtonJumpLink.
   */
  String getBottomButtonJumpLink();
  /**
   * @return The bytes for bottomButtonJumpLink.
   */
  ByteString
      getBottomButtonJumpLinkBytes();

  /**
   * @return The bottomButtonText.
   */
  String getBottomButtonText();
  /**
   * @return The bytes for bottomButtonText.
   */
  ByteString
      getBottomButtonTextBytes();

  /**
   * @return The hotStartAdTime.
   */
  int getHotStartAdTime();

  /**
   * @return The hotStartAdSwitchOn.
   */
  boolean getHotStartAdSwitchOn();

  /**
   * @return The topButtonJumpLink.
   */
  String getTopButtonJumpLink();
  /**
   * @return The bytes for topButtonJumpLink.
   */
  ByteString
      getTopButtonJumpLinkBytes();

  /**
   * @return The topButtonText.
   */
  String getTopButtonText();
  /**
   * @return The bytes for topButtonText.
   */
  ByteString
      getTopButtonTextBytes();
}
