/*
 * Converts the operation codes of a visitor-record change request between wire numbers and enum
 * constants. forNumber maps a number to a constant, getNumber maps a constant back, and
 * internalValueMap hands forNumber to the protobuf runtime. Numbers outside 0 to 4 have no
 * constant of their own.
 */
package com.ai.marki.protobuf;

public enum ModVisitorRecordOp implements com.google.protobuf.Internal.EnumLite {
  MVROpDefault(0),
  MVROpFinishVisit(1),
  MVROpCancelVisit(2),
  MVROpChangeCustomer(3),
  MVROpChangeRemark(4),
  UNRECOGNIZED(-1),
  ;

  public static final int MVROpDefault_VALUE = 0;
  public static final int MVROpFinishVisit_VALUE = 1;
  public static final int MVROpCancelVisit_VALUE = 2;
  public static final int MVROpChangeCustomer_VALUE = 3;
  public static final int MVROpChangeRemark_VALUE = 4;


  public final int getNumber() {
    // UNRECOGNIZED holds -1 only internally; asking for its number throws, so it can never be
    // written out as -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ModVisitorRecordOp valueOf(int value) {
    return forNumber(value);
  }

  public static ModVisitorRecordOp forNumber(int value) {
    switch (value) {
      case 0: return MVROpDefault;
      case 1: return MVROpFinishVisit;
      case 2: return MVROpCancelVisit;
      case 3: return MVROpChangeCustomer;
      case 4: return MVROpChangeRemark;
      // Gives null, not UNRECOGNIZED, for any unlisted number such as 5 or -1;
      // ModVisitorRecordReq.getOpType turns that null into UNRECOGNIZED.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ModVisitorRecordOp>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ModVisitorRecordOp> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ModVisitorRecordOp>() {
          public ModVisitorRecordOp findValueByNumber(int number) {
            return ModVisitorRecordOp.forNumber(number);
          }
        };

  private final int value;

  private ModVisitorRecordOp(int value) {
    this.value = value;
  }
}
