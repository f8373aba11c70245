package com.ai.marki.protobuf;

/**
 * Read-only view shared by MediaInfo and its Builder, so code that only reads these fields can
 * take either a built message or one that is still being edited.
 */
public interface MediaInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  java.lang.String getCoverUrl();
  /**
   * <pre>
   封面URL
   </pre>
   *
   * <code>string coverUrl = 1;</code>
   */
  com.google.protobuf.ByteString
      getCoverUrlBytes();

  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  java.lang.String getOriUrl();
  /**
   * <pre>
   原图URL
   </pre>
   *
   * <code>string oriUrl = 2;</code>
   */
  com.google.protobuf.ByteString
      getOriUrlBytes();

  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  int getMediaTypeValue();
  /**
   * <pre>
   动态类型
   </pre>
   *
   * <code>.marki.EMomentType mediaType = 3;</code>
   */
  com.ai.marki.protobuf.EMomentType getMediaType();
}
