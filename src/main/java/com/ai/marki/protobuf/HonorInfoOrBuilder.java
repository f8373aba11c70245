package com.ai.marki.protobuf;

/**
 * Read-only accessors common to HonorInfo and HonorInfo.Builder. The message returns its own list,
 * while the builder wraps its list as unmodifiable. Neither string getter ever returns null.
 */
public interface HonorInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   * 等级
   * </pre>
   *
   * <code>int64 level = 1;</code>
   * @return The level.
   */
  long getLevel();

  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   * @return The levelName.
   */
  java.lang.String getLevelName();
  /**
   * <pre>
   * 等级名称
   * </pre>
   *
   * <code>string levelName = 2;</code>
   * @return The bytes for levelName.
   */
  com.google.protobuf.ByteString
      getLevelNameBytes();

  /**
   * <pre>
   * 积分
   * </pre>
   *
   * <code>int64 score = 3;</code>
   * @return The score.
   */
  long getScore();

  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   * @return The color.
   */
  java.lang.String getColor();
  /**
   * <pre>
   * 颜色
   * </pre>
   *
   * <code>string color = 4;</code>
   * @return The bytes for color.
   */
  com.google.protobuf.ByteString
      getColorBytes();

  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  java.util.List<ScoreDetail> 
      getScoreDetailListList();
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  ScoreDetail getScoreDetailList(int index);
  /**
   * <pre>
   * 积分详情列表
   * </pre>
   *
   * <code>repeated ScoreDetail scoreDetailList = 5;</code>
   */
  int getScoreDetailListCount();
}
