package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code NotificationCategory}
 */
public enum NotificationCategory
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>TeamActivity = 0;</code>
   */
  TeamActivity(0),
  /**
   * <code>Comment = 1;</code>
   */
  Comment(1),
  /**
   * <code>MomentLike = 2;</code>
   */
  MomentLike(2),
  /**
   * <code>MentionComment = 3;</code>
   */
  MentionComment(3),
  /**
   * Stands for any wire number with no entry here. getNumber throws IllegalArgumentException for
   * it, and forNumber(-1) returns null, not this entry.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>TeamActivity = 0;</code>
   */
  public static final int TeamActivity_VALUE = 0;
  /**
   * <code>Comment = 1;</code>
   */
  public static final int Comment_VALUE = 1;
  /**
   * <code>MomentLike = 2;</code>
   */
  public static final int MomentLike_VALUE = 2;
  /**
   * <code>MentionComment = 3;</code>
   */
  public static final int MentionComment_VALUE = 3;


  /**
   * Returns the declared number for every entry, and throws IllegalArgumentException for
   * UNRECOGNIZED.
   */
  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static NotificationCategory valueOf(int value) {
    // Behaves the same as forNumber, including returning null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static NotificationCategory forNumber(int value) {
    // For example, forNumber(2) gives MomentLike and forNumber(7) gives null. Callers must handle
    // null for numbers without an entry.
    switch (value) {
      case 0: return TeamActivity;
      case 1: return Comment;
      case 2: return MomentLike;
      case 3: return MentionComment;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<NotificationCategory>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this to turn wire numbers into entries, and it follows the same null
   * rule as forNumber.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      NotificationCategory> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<NotificationCategory>() {
          @Override
          public NotificationCategory findValueByNumber(int number) {
            return NotificationCategory.forNumber(number);
          }
        };


  private final int value;


  private NotificationCategory(int value) {
    this.value = value;
  }

}
