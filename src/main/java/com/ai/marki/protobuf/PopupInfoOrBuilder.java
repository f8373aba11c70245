package com.ai.marki.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view that both PopupInfo and its Builder implement. getTypeValue returns the raw wire
 * number even when getType can only report UNRECOGNIZED.
 */
public interface PopupInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PopupInfo)
    MessageLiteOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  long getId();

  /**
   * <code>string img = 2;</code>
   * @return The img.
   */
  String getImg();
  /**
   * <code>string img = 2;</code>
   * @return The bytes for img.
   */
  ByteString
      getImgBytes();

  /**
   * <code>string link = 3;</code>
   * @return The link.
   */
  String getLink();
  /**
   * <code>string link = 3;</code>
   * @return The bytes for link.
   */
  ByteString
      getLinkBytes();

  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <pre>
   *0: default
   *1: week summary
   * </pre>
   *
   * <code>.PopupType type = 4;</code>
   * @return The type.
   */
  PopupType getType();
}
