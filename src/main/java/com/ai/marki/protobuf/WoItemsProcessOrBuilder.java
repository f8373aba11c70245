package com.ai.marki.protobuf;

/**
 * A read-only view shared by WoItemsProcess and its Builder. getStatusValue gives the raw number,
 * while getStatus maps unknown numbers to UNRECOGNIZED. String getters never return null, and the
 * Bytes getters encode as UTF-8. Lists from a Builder are unmodifiable. Index getters throw
 * IndexOutOfBoundsException outside 0 to count-1.
 */
public interface WoItemsProcessOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 流程名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  java.lang.String getName();
  /**
   * <pre>
   * 流程名称
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>.WoItemsProcessStatus status = 2;</code>
   */
  int getStatusValue();
  /**
   * <pre>
   * 状态
   * </pre>
   *
   * <code>.WoItemsProcessStatus status = 2;</code>
   */
  WoItemsProcessStatus getStatus();

  /**
   * <pre>
   * 流程附件
   * </pre>
   *
   * <code>repeated .AttachInfo attaches = 3;</code>
   */
  java.util.List<AttachInfo> 
      getAttachesList();
  /**
   * <pre>
   * 流程附件
   * </pre>
   *
   * <code>repeated .AttachInfo attaches = 3;</code>
   */
  AttachInfo getAttaches(int index);
  /**
   * <pre>
   * 流程附件
   * </pre>
   *
   * <code>repeated .AttachInfo attaches = 3;</code>
   */
  int getAttachesCount();

  /**
   * <pre>
   * 流程多媒体
   * </pre>
   *
   * <code>repeated .WorkMediumInfo media = 4;</code>
   */
  java.util.List<WorkMediumInfo> 
      getMediaList();
  /**
   * <pre>
   * 流程多媒体
   * </pre>
   *
   * <code>repeated .WorkMediumInfo media = 4;</code>
   */
  WorkMediumInfo getMedia(int index);
  /**
   * <pre>
   * 流程多媒体
   * </pre>
   *
   * <code>repeated .WorkMediumInfo media = 4;</code>
   */
  int getMediaCount();

  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string comment = 5;</code>
   */
  java.lang.String getComment();
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string comment = 5;</code>
   */
  com.google.protobuf.ByteString
      getCommentBytes();

  /**
   * <pre>
   * 是否更新
   * </pre>
   *
   * <code>int32 hasUpdate = 6;</code>
   */
  int getHasUpdate();
}
