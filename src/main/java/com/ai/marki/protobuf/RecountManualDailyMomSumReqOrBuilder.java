package com.ai.marki.protobuf;

/**
 * Read side shared by the message and its Builder, so code can accept either. getUser never
 * returns null, and hasUser reports presence. team has no presence, so unset and 0 read the same.
 */
public interface RecountManualDailyMomSumReqOrBuilder extends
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
   * <code>int64 team = 2;</code>
   */
  long getTeam();

  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  int getModifyInfoCount();
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  boolean containsModifyInfo(
      String key);
  /**
   * Use {@link #getModifyInfoMap()} instead.
   */
  @Deprecated
  java.util.Map<String, DailyMomSumModifyInfo>
  getModifyInfo();
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */
  java.util.Map<String, DailyMomSumModifyInfo>
  getModifyInfoMap();
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */

  DailyMomSumModifyInfo getModifyInfoOrDefault(
      String key,
      DailyMomSumModifyInfo defaultValue);
  /**
   * <code>map&lt;string, .DailyMomSumModifyInfo&gt; modifyInfo = 3;</code>
   */

  DailyMomSumModifyInfo getModifyInfoOrThrow(
      String key);
}
