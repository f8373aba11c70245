package com.ai.marki.protobuf;

/**
 * Read-only view implemented by MarkiMaterialClass and its Builder; the builder getters read the
 * builder's current instance.
 */
public interface MarkiMaterialClassOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 id = 1;</code>
   * @return The id.
   */
  long getId();

  /**
   * <code>int64 teamId = 2;</code>
   * @return The teamId.
   */
  long getTeamId();

  /**
   * <code>string className = 3;</code>
   * @return The className.
   */
  java.lang.String getClassName();
  /**
   * <code>string className = 3;</code>
   * @return The bytes for className.
   */
  com.google.protobuf.ByteString
      getClassNameBytes();

  /**
   * <code>int32 status = 4;</code>
   * @return The status.
   */
  int getStatus();

  /**
   * <code>int32 num = 5;</code>
   * @return The num.
   */
  int getNum();
}
