package com.ai.marki.protobuf;

/**
 * The numbers are the values sent on the wire. Renumbering or reusing one changes how stored and
 * received data is read.
 */
public enum VipPeriodStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *未定义
   * </pre>
   *
   * <code>VipPS_UNKNOW = 0;</code>
   */
  VipPS_UNKNOW(0),
  /**
   * <pre>
   *无订购 
   * </pre>
   *
   * <code>VipPS_NO = 1;</code>
   */
  VipPS_NO(1),
  /**
   * <pre>
   *处理中 
   * </pre>
   *
   * <code>VipPS_PROCESSING = 2;</code>
   */
  VipPS_PROCESSING(2),
  /**
   * <pre>
   *成功 
   * </pre>
   *
   * <code>VipPS_SUCCESS = 3;</code>
   */
  VipPS_SUCCESS(3),
  /**
   * Stands for a wire number this enum does not list. forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *未定义
   * </pre>
   *
   * <code>VipPS_UNKNOW = 0;</code>
   */
  public static final int VipPS_UNKNOW_VALUE = 0;
  /**
   * <pre>
   *无订购 
   * </pre>
   *
   * <code>VipPS_NO = 1;</code>
   */
  public static final int VipPS_NO_VALUE = 1;
  /**
   * <pre>
   *处理中 
   * </pre>
   *
   * <code>VipPS_PROCESSING = 2;</code>
   */
  public static final int VipPS_PROCESSING_VALUE = 2;
  /**
   * <pre>
   *成功 
   * </pre>
   *
   * <code>VipPS_SUCCESS = 3;</code>
   */
  public static final int VipPS_SUCCESS_VALUE = 3;


  /**
   * Throws IllegalArgumentException for UNRECOGNIZED.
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
  public static VipPeriodStatus valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static VipPeriodStatus forNumber(int value) {
    // Any number not listed, including -1, gives null rather than UNRECOGNIZED, so callers must
    // check for null.
    switch (value) {
      case 0: return VipPS_UNKNOW;
      case 1: return VipPS_NO;
      case 2: return VipPS_PROCESSING;
      case 3: return VipPS_SUCCESS;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<VipPeriodStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime looks numbers up through this map. It delegates to forNumber, so both
   * always agree, null included.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      VipPeriodStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<VipPeriodStatus>() {
          @Override
          public VipPeriodStatus findValueByNumber(int number) {
            return VipPeriodStatus.forNumber(number);
          }
        };

  private final int value;

  private VipPeriodStatus(int value) {
    this.value = value;
  }
}
