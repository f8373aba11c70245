/*
 * Maps picture-processing type numbers to constants: 0 is PTDefault, 1 is PTDefinitionEnhance, and
 * forNumber gives null for any other number. getNumber reverses the mapping, and
 * internalGetValueMap offers the same lookup as an EnumLiteMap for the protobuf runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum PicDealType implements Internal.EnumLite {
    PTDefault(0),
    PTDefinitionEnhance(1),
    UNRECOGNIZED(-1),
    ;

    public static final int PTDefault_VALUE = 0;
    public static final int PTDefinitionEnhance_VALUE = 1;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws instead of handing out -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static PicDealType valueOf(int value) {
        return forNumber(value);
    }

    public static PicDealType forNumber(int value) {
        // Example: forNumber(1) returns PTDefinitionEnhance, while forNumber(2) returns null,
        // never UNRECOGNIZED.
        switch (value) {
            case 0: return PTDefault;
            case 1: return PTDefinitionEnhance;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PicDealType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            PicDealType> internalValueMap =
            new Internal.EnumLiteMap<PicDealType>() {
                public PicDealType findValueByNumber(int number) {
                    return PicDealType.forNumber(number);
                }
            };

    private final int value;

    private PicDealType(int value) {
        this.value = value;
    }
}
