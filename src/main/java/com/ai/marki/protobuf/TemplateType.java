package com.ai.marki.protobuf;

/**
 * Wire numbers for Template's templateType field, which stores the raw int rather than this enum.
 */
public enum TemplateType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   * 未定义的类型
   * </pre>
   *
   * <code>NO_DEFINE_TEMPLATE = 0;</code>
   */
  NO_DEFINE_TEMPLATE(0),
  /**
   * <pre>
   * 抓取模板
   * </pre>
   *
   * <code>GRAB_TEMPLATE = 1;</code>
   */
  GRAB_TEMPLATE(1),
  /**
   * <code>FINISH_TEMPLATE = 2;</code>
   */
  FINISH_TEMPLATE(2),
  /**
   * Stands for numbers with no constant. forNumber never returns it, and getNumber on it throws
   * IllegalArgumentException.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 未定义的类型
   * </pre>
   *
   * <code>NO_DEFINE_TEMPLATE = 0;</code>
   */
  public static final int NO_DEFINE_TEMPLATE_VALUE = 0;
  /**
   * <pre>
   * 抓取模板
   * </pre>
   *
   * <code>GRAB_TEMPLATE = 1;</code>
   */
  public static final int GRAB_TEMPLATE_VALUE = 1;
  /**
   * <code>FINISH_TEMPLATE = 2;</code>
   */
  public static final int FINISH_TEMPLATE_VALUE = 2;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static TemplateType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number other than 0, 1 or 2; for example, forNumber(3)
   * is null.
   */
  public static TemplateType forNumber(int value) {
    switch (value) {
      case 0: return NO_DEFINE_TEMPLATE;
      case 1: return GRAB_TEMPLATE;
      case 2: return FINISH_TEMPLATE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TemplateType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TemplateType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TemplateType>() {
          @Override
          public TemplateType findValueByNumber(int number) {
            return TemplateType.forNumber(number);
          }
        };

  private final int value;

  private TemplateType(int value) {
    this.value = value;
  }

}
