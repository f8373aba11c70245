/*
 * Maps inspection route status wire numbers to enum constants and back for protobuf-lite.
 * forNumber is the single decoder: valueOf and the library-facing internalValueMap both call it,
 * and an unlisted number yields null. getNumber is the encoder and returns each constant's stored
 * number, throwing only for UNRECOGNIZED.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code EInspectionRouteStatus}
 */
public enum EInspectionRouteStatus
    implements com.google.protobuf.Internal.EnumLite {
  DEFAULT_INSPECTION_ROUTE_STATUS(0),
  NOT_START_INSPECTION_ROUTE(1),
  IN_PROCESS_INSPECTION_ROUTE(2),
  FINISHED_INSPECTION_ROUTE(3),
  UNUSUAL_INSPECTION_ROUTE(4),
  FINISHED_UNUSUAL_INSPECTION_ROUTE(5),
  /**
   * Shares -1 with UNRECOGNIZED, yet getNumber still returns -1 for this constant because only
   * UNRECOGNIZED is rejected.
   */
  DEL_INSPECTION_ROUTE(-1),
  UNRECOGNIZED(-1),
  ;

  public static final int DEFAULT_INSPECTION_ROUTE_STATUS_VALUE = 0;
  public static final int NOT_START_INSPECTION_ROUTE_VALUE = 1;
  public static final int IN_PROCESS_INSPECTION_ROUTE_VALUE = 2;
  public static final int FINISHED_INSPECTION_ROUTE_VALUE = 3;
  public static final int UNUSUAL_INSPECTION_ROUTE_VALUE = 4;
  public static final int FINISHED_UNUSUAL_INSPECTION_ROUTE_VALUE = 5;
  public static final int DEL_INSPECTION_ROUTE_VALUE = -1;


  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static EInspectionRouteStatus valueOf(int value) {
    return forNumber(value);
  }

  public static EInspectionRouteStatus forNumber(int value) {
    switch (value) {
      case 0: return DEFAULT_INSPECTION_ROUTE_STATUS;
      case 1: return NOT_START_INSPECTION_ROUTE;
      case 2: return IN_PROCESS_INSPECTION_ROUTE;
      case 3: return FINISHED_INSPECTION_ROUTE;
      case 4: return UNUSUAL_INSPECTION_ROUTE;
      case 5: return FINISHED_UNUSUAL_INSPECTION_ROUTE;
      // The number -1 decodes to DEL_INSPECTION_ROUTE, so forNumber never returns UNRECOGNIZED;
      // any number outside -1..5 gives null.
      case -1: return DEL_INSPECTION_ROUTE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<EInspectionRouteStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      EInspectionRouteStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<EInspectionRouteStatus>() {
          // Delegates to forNumber, so the library's lookup returns null for every number that
          // forNumber does not list.
          public EInspectionRouteStatus findValueByNumber(int number) {
            return EInspectionRouteStatus.forNumber(number);
          }
        };


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  // @@protoc_insertion_point(enum_scope:EInspectionRouteStatus)
  private final int value;

  private EInspectionRouteStatus(int value) {
    this.value = value;
  }
}
