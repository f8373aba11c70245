/*
 * Protobuf lite enum with one known number, 0, plus the UNRECOGNIZED sentinel. forNumber turns
 * wire numbers back into constants, and the value map exposes that lookup to the runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum WatermarkType implements Internal.EnumLite {
    WT_UNKNOWN(0),
    UNRECOGNIZED(-1),
    ;

    public static final int WT_UNKNOWN_VALUE = 0;


    @Override
    public final int getNumber() {
        // The sentinel's -1 only marks unknown input, so asking for its number throws.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static WatermarkType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 maps to a constant: forNumber(0) is WT_UNKNOWN, while forNumber(5) is null rather
     * than UNRECOGNIZED.
     */
    public static WatermarkType forNumber(int value) {
        switch (value) {
            case 0: return WT_UNKNOWN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WatermarkType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            WatermarkType> internalValueMap =
            new Internal.EnumLiteMap<WatermarkType>() {
                public WatermarkType findValueByNumber(int number) {
                    return WatermarkType.forNumber(number);
                }
            };

    private final int value;

    private WatermarkType(int value) {
        this.value = value;
    }
}
