/*
 * Protobuf enum with one known value, ESDef at 0, plus UNRECOGNIZED for numbers it cannot map.
 * forNumber turns wire numbers into constants, and internalValueMap exposes that lookup to the
 * runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum ExportStatus implements Internal.EnumLite {
    ESDef(0),
    UNRECOGNIZED(-1),
    ;

    public static final int ESDef_VALUE = 0;


    /**
     * Throws for UNRECOGNIZED, since -1 is not a real wire number.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static ExportStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for every number except 0, including -1, so UNRECOGNIZED is never produced
     * here.
     */
    public static ExportStatus forNumber(int value) {
        switch (value) {
            case 0: return ESDef;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ExportStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            ExportStatus> internalValueMap =
            new Internal.EnumLiteMap<ExportStatus>() {
                public ExportStatus findValueByNumber(int number) {
                    return ExportStatus.forNumber(number);
                }
            };

    private final int value;

    private ExportStatus(int value) {
        this.value = value;
    }
}
