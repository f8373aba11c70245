/*
 * Maps the numeric trend-type codes 0 to 3 of a protobuf-lite enum to constants and back.
 * forNumber is the single lookup: valueOf and the EnumLiteMap returned by internalGetValueMap both
 * delegate to it. getNumber returns each constant's stored value. UNRECOGNIZED sits outside that
 * mapping.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum WorkOrderTrendStaticType
        implements Internal.EnumLite {
    /**
     * <code>DEFAULT_WO_TREND_TYPE = 0;</code>
     */
    DEFAULT_WO_TREND_TYPE(0),
    /**
     * <code>ADD_WO_TREND_TYPE = 1;</code>
     */
    ADD_WO_TREND_TYPE(1),
    /**
     * <code>FINISH_WO_COST_TREND_TYPE = 2;</code>
     */
    FINISH_WO_COST_TREND_TYPE(2),
    /**
     * <code>UNFINISHED_WO_TREND_TYPE = 3;</code>
     */
    UNFINISHED_WO_TREND_TYPE(3),
    /**
     * forNumber never returns UNRECOGNIZED, and its -1 is never handed out because getNumber
     * throws for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT_WO_TREND_TYPE = 0;</code>
     */
    public static final int DEFAULT_WO_TREND_TYPE_VALUE = 0;
    /**
     * <code>ADD_WO_TREND_TYPE = 1;</code>
     */
    public static final int ADD_WO_TREND_TYPE_VALUE = 1;
    /**
     * <code>FINISH_WO_COST_TREND_TYPE = 2;</code>
     */
    public static final int FINISH_WO_COST_TREND_TYPE_VALUE = 2;
    /**
     * <code>UNFINISHED_WO_TREND_TYPE = 3;</code>
     */
    public static final int UNFINISHED_WO_TREND_TYPE_VALUE = 3;


    @Override
    public final int getNumber() {
        // Stops UNRECOGNIZED from exposing -1 as a wire number; every other constant returns the
        // number it was declared with.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     */
    @Deprecated
    public static WorkOrderTrendStaticType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers, including -1 and anything above 3, yield null rather than UNRECOGNIZED, so
     * callers must handle null. Example: forNumber(2) gives FINISH_WO_COST_TREND_TYPE, while
     * forNumber(7) gives null.
     */
    public static WorkOrderTrendStaticType forNumber(int value) {
        switch (value) {
            case 0: return DEFAULT_WO_TREND_TYPE;
            case 1: return ADD_WO_TREND_TYPE;
            case 2: return FINISH_WO_COST_TREND_TYPE;
            case 3: return UNFINISHED_WO_TREND_TYPE;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WorkOrderTrendStaticType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * A stateless adapter that exposes forNumber through the protobuf EnumLiteMap interface.
     */
    private static final Internal.EnumLiteMap<
            WorkOrderTrendStaticType> internalValueMap =
            new Internal.EnumLiteMap<WorkOrderTrendStaticType>() {
                @Override
                public WorkOrderTrendStaticType findValueByNumber(int number) {
                    return WorkOrderTrendStaticType.forNumber(number);
                }
            };


    private final int value;

    private WorkOrderTrendStaticType(int value) {
        this.value = value;
    }
}
