package com.ai.marki.protobuf;

/**
 * Read-only view shared by RecordInspectionRouteReq and its Builder, so code can read fields from
 * either. For sub-messages, getters never return null and has*() reports presence. String fields
 * have no has*() method; an empty string means unset. getRecordTypeValue() keeps numbers that
 * getRecordType() reports as UNRECOGNIZED.
 */
public interface RecordInspectionRouteReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  boolean hasUser();
  /**
   * <code>.com.ai.marki.protobuf.UserId user = 1;</code>
   */
  UserId getUser();

  /**
   * <code>string sn = 2;</code>
   */
  java.lang.String getSn();
  /**
   * <code>string sn = 2;</code>
   */
  com.google.protobuf.ByteString
      getSnBytes();

  /**
   * <code>int64 checkDelayTime = 3;</code>
   */
  long getCheckDelayTime();

  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  int getRecordTypeValue();
  /**
   * <code>.com.ai.marki.protobuf.RecordInsType recordType = 4;</code>
   */
  RecordInsType getRecordType();

  /**
   * <code>string extandInfo = 5;</code>
   */
  java.lang.String getExtandInfo();
  /**
   * <code>string extandInfo = 5;</code>
   */
  com.google.protobuf.ByteString
      getExtandInfoBytes();

  /**
   * <code>string actionId = 6;</code>
   */
  java.lang.String getActionId();
  /**
   * <code>string actionId = 6;</code>
   */
  com.google.protobuf.ByteString
      getActionIdBytes();

  /**
   * <code>string liveImg = 7;</code>
   */
  java.lang.String getLiveImg();
  /**
   * <code>string liveImg = 7;</code>
   */
  com.google.protobuf.ByteString
      getLiveImgBytes();

  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  boolean hasLocation();
  /**
   * <code>.com.ai.marki.protobuf.LocationInf location = 8;</code>
   */
  LocationInf getLocation();
}
