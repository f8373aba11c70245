package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read methods shared by LocationInf and its Builder, so code can accept either. Unset strings
 * read as "" and unset numbers as 0, with no method to tell unset from default.
 */
public interface LocationInfOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LocationInf)
    MessageLiteOrBuilder {

  /**
   * <pre>
   *经度
   * </pre>
   *
   * <code>double dLng = 1;</code>
   */
  double getDLng();

  /**
   * <pre>
   *纬度
   * </pre>
   *
   * <code>double dLat = 2;</code>
   */
  double getDLat();

  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  String getSLocationName();
  /**
   * <pre>
   *当前地理位置描述
   * </pre>
   *
   * <code>string sLocationName = 3;</code>
   */
  ByteString
      getSLocationNameBytes();

  /**
   * <pre>
   *地理位置状态
   * </pre>
   *
   * <code>int32 iState = 4;</code>
   */
  int getIState();

  /**
   * <code>string poiName = 5;</code>
   */
  String getPoiName();
  /**
   * <code>string poiName = 5;</code>
   */
  ByteString
      getPoiNameBytes();
}
