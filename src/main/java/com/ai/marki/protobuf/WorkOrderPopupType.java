/*
 * Maps each work-order popup type to a fixed integer and back for protobuf lite serialization.
 * getNumber gives a constant's number, and forNumber turns a number into its constant or null.
 * internalValueMap lets the protobuf runtime do the same lookup through the EnumLiteMap interface.
 * Each _VALUE constant repeats the number passed to its enum constant, so the two must be edited
 * together.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code WorkOrderPopupType}
 */
public enum WorkOrderPopupType implements com.google.protobuf.Internal.EnumLite {
  DEFAULT_WO_POPUP_TYPE(0),
  ADD_WORK_ORDER_POPUP_TYPE(1),
  ADD_WO_REMARK_POPUP_TYPE(2),
  UPDATE_WO_PROGRESS_POPUP_TYPE(3),
  SUBMIT_WORK_ORDER_POPUP_TYPE(4),
  REJECT_WORK_ORDER_POPUP_TYPE(5),
  FINISH_WORK_ORDER_POPUP_TYPE(6),
  CHANGE_WO_WORKER_USER_POP_TYPE(7),
  /**
   * <pre>
   * 抢单弹窗
   * </pre>
   */
  GRAB_WORKER_ORDER_POP_TYPE(8),
  OVER_TIME_NOTIFY(9),
  WARNING_OVER_TIME_NOTIFY(10),
  ADD_GRAB_WORK_ORDER(11),
  /**
   * UNRECOGNIZED has no _VALUE constant and no case in forNumber; getNumber throws for it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * These are compile-time copies of the numbers above, usable in switch labels; for example,
   * GRAB_WORKER_ORDER_POP_TYPE_VALUE is 8 to match GRAB_WORKER_ORDER_POP_TYPE(8).
   */
  public static final int DEFAULT_WO_POPUP_TYPE_VALUE = 0;
  public static final int ADD_WORK_ORDER_POPUP_TYPE_VALUE = 1;
  public static final int ADD_WO_REMARK_POPUP_TYPE_VALUE = 2;
  public static final int UPDATE_WO_PROGRESS_POPUP_TYPE_VALUE = 3;
  public static final int SUBMIT_WORK_ORDER_POPUP_TYPE_VALUE = 4;
  public static final int REJECT_WORK_ORDER_POPUP_TYPE_VALUE = 5;
  public static final int FINISH_WORK_ORDER_POPUP_TYPE_VALUE = 6;
  public static final int CHANGE_WO_WORKER_USER_POP_TYPE_VALUE = 7;
  /**
   * <pre>
   * 抢单弹窗
   * </pre>
   */
  public static final int GRAB_WORKER_ORDER_POP_TYPE_VALUE = 8;
  public static final int OVER_TIME_NOTIFY_VALUE = 9;
  public static final int WARNING_OVER_TIME_NOTIFY_VALUE = 10;
  public static final int ADD_GRAB_WORK_ORDER_VALUE = 11;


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
  public static WorkOrderPopupType valueOf(int value) {
    // Gives the same result as forNumber, so an unknown number such as 12 yields null rather than
    // an exception.
    return forNumber(value);
  }

  public static WorkOrderPopupType forNumber(int value) {
    // Only 0 through 11 map to constants; any other number, including -1, reaches default and
    // returns null, so callers must check for null.
    switch (value) {
      case 0: return DEFAULT_WO_POPUP_TYPE;
      case 1: return ADD_WORK_ORDER_POPUP_TYPE;
      case 2: return ADD_WO_REMARK_POPUP_TYPE;
      case 3: return UPDATE_WO_PROGRESS_POPUP_TYPE;
      case 4: return SUBMIT_WORK_ORDER_POPUP_TYPE;
      case 5: return REJECT_WORK_ORDER_POPUP_TYPE;
      case 6: return FINISH_WORK_ORDER_POPUP_TYPE;
      case 7: return CHANGE_WO_WORKER_USER_POP_TYPE;
      case 8: return GRAB_WORKER_ORDER_POP_TYPE;
      case 9: return OVER_TIME_NOTIFY;
      case 10: return WARNING_OVER_TIME_NOTIFY;
      case 11: return ADD_GRAB_WORK_ORDER;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<WorkOrderPopupType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One stateless lookup shared by all callers; findValueByNumber defers to forNumber, so it also
   * returns null for numbers outside 0 to 11.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      WorkOrderPopupType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<WorkOrderPopupType>() {
          public WorkOrderPopupType findValueByNumber(int number) {
            return WorkOrderPopupType.forNumber(number);
          }
        };


  /**
   * The wire number is fixed at construction; UNRECOGNIZED stores -1 here, but getNumber never
   * returns it.
   */
  private final int value;

  private WorkOrderPopupType(int value) {
    this.value = value;
  }
}
