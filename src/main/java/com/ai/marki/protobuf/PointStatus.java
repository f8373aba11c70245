/*
 * Maps the wire numbers 0, 1 and 2 to named status constants, so a protobuf lite message can store
 * this enum as a plain int. forNumber never returns UNRECOGNIZED and answers null for any number
 * other than these three.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum PointStatus
        implements Internal.EnumLite {
    PStatusDefault(0),
    PStatusLocClose(1),
    PStatusLocGetFail(2),
    /**
     * Stands for wire numbers this enum does not list. It throws IllegalArgumentException from
     * getNumber.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int PStatusDefault_VALUE = 0;
    public static final int PStatusLocClose_VALUE = 1;
    public static final int PStatusLocGetFail_VALUE = 2;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws here instead of returning its -1, so -1 is never written as a wire
        // number.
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
    public static PointStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: forNumber(2) returns PStatusLocGetFail, while forNumber(3) returns null, so callers
     * must handle null.
     */
    public static PointStatus forNumber(int value) {
        switch (value) {
            case 0: return PStatusDefault;
            case 1: return PStatusLocClose;
            case 2: return PStatusLocGetFail;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PointStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            PointStatus> internalValueMap =
            new Internal.EnumLiteMap<PointStatus>() {
                @Override
                public PointStatus findValueByNumber(int number) {
                    return PointStatus.forNumber(number);
                }
            };



    private final int value;

    private PointStatus(int value) {
        this.value = value;
    }

}
