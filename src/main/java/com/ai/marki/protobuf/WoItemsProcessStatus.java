/*
 * Protobuf lite enum with one known number, 0, and an UNRECOGNIZED sentinel. forNumber maps wire
 * numbers to constants, and the anonymous value map hands that lookup to the runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum WoItemsProcessStatus implements Internal.EnumLite {
    NotStart(0),
    UNRECOGNIZED(-1),
    ;

    public static final int NotStart_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only to mark unknown input, so requesting its number throws.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static WoItemsProcessStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * forNumber(0) returns NotStart; every other number, for example 3, returns null rather than
     * UNRECOGNIZED.
     */
    public static WoItemsProcessStatus forNumber(int value) {
        switch (value) {
            case 0: return NotStart;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WoItemsProcessStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            WoItemsProcessStatus> internalValueMap =
            new Internal.EnumLiteMap<WoItemsProcessStatus>() {
                public WoItemsProcessStatus findValueByNumber(int number) {
                    return WoItemsProcessStatus.forNumber(number);
                }
            };

    private final int value;

    private WoItemsProcessStatus(int value) {
        this.value = value;
    }
}
