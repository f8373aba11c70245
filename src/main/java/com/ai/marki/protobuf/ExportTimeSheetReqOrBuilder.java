package com.ai.marki.protobuf;

/**
 * This read view is shared by the message and its Builder. Scalar getters return 0 or "" when
 * unset, so only tId can report absence, through hasTId.
 */
public interface ExportTimeSheetReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  boolean hasTId();
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>.UserId tId = 1;</code>
   */
  UserId getTId();

  /**
   * <code>int32 iStartDay = 2;</code>
   */
  int getIStartDay();

  /**
   * <code>int32 iEndDay = 3;</code>
   */
  int getIEndDay();

  /**
   * <pre>
   *团队id
   * </pre>
   *
   * <code>int64 lTeamId = 4;</code>
   */
  long getLTeamId();

  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  java.lang.String getSLang();
  /**
   * <pre>
   *语种
   * </pre>
   *
   * <code>string sLang = 5;</code>
   */
  com.google.protobuf.ByteString
      getSLangBytes();

  /**
   * <code>int32 iType = 6;</code>
   */
  int getIType();
}
