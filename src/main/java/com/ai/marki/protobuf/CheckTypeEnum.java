/*
 * Protobuf-lite enum whose only known constant is Unknown, at wire number 0. UNRECOGNIZED stands
 * for numbers this code does not know, and forNumber and the value map turn wire numbers back into
 * constants.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum CheckTypeEnum implements Internal.EnumLite {
    Unknown(0),
    UNRECOGNIZED(-1),
    ;

    public static final int Unknown_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is not a real wire number, so asking for it throws rather than
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static CheckTypeEnum valueOf(int value) {
        return forNumber(value);
    }

    public static CheckTypeEnum forNumber(int value) {
        // Only 0 maps to a constant. Every other number, -1 included, gives null rather than
        // UNRECOGNIZED, so forNumber(3) is null.
        switch (value) {
            case 0: return Unknown;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CheckTypeEnum>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup table given to the lite runtime, which simply delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
            CheckTypeEnum> internalValueMap =
            new Internal.EnumLiteMap<CheckTypeEnum>() {
                public CheckTypeEnum findValueByNumber(int number) {
                    return CheckTypeEnum.forNumber(number);
                }
            };

    private final int value;

    private CheckTypeEnum(int value) {
        this.value = value;
    }
}
