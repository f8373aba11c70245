/*
 * Maps the wire numbers 0 and 1 to named constants, so a protobuf lite message can store this enum
 * as a plain int. forNumber never returns UNRECOGNIZED: it answers null for any other number.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum PointQrcodeType
        implements Internal.EnumLite {
    PQTDef(0),
    PQTColor(1),
    /**
     * Stands for wire numbers this enum does not list. It throws IllegalArgumentException from
     * getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int PQTDef_VALUE = 0;
    public static final int PQTColor_VALUE = 1;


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
    public static PointQrcodeType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: forNumber(1) returns PQTColor, while forNumber(2) or forNumber(-1) returns null, so
     * callers must handle null.
     */
    public static PointQrcodeType forNumber(int value) {
        switch (value) {
            case 0: return PQTDef;
            case 1: return PQTColor;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PointQrcodeType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The library looks values up through this map when it reads the enum from a message.
     */
    private static final Internal.EnumLiteMap<
            PointQrcodeType> internalValueMap =
            new Internal.EnumLiteMap<PointQrcodeType>() {
                @Override
                public PointQrcodeType findValueByNumber(int number) {
                    return PointQrcodeType.forNumber(number);
                }
            };



    private final int value;

    private PointQrcodeType(int value) {
        this.value = value;
    }

}
