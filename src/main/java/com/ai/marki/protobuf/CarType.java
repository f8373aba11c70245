package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Wire numbers map to constants through forNumber. A number outside 0 to 2 has no constant of its
 * own.
 */
public enum CarType implements Internal.EnumLite {
    /**
     * <code>CTDefault = 0;</code>
     */
    CTDefault(0),
    /**
     * <code>CTCar = 1;</code>
     */
    CTCar(1),
    /**
     * <code>CTOther = 2;</code>
     */
    CTOther(2),
    /**
     * Stands for a wire number that none of the other constants matches. getNumber throws
     * IllegalArgumentException for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>CTDefault = 0;</code>
     */
    public static final int CTDefault_VALUE = 0;
    /**
     * <code>CTCar = 1;</code>
     */
    public static final int CTCar_VALUE = 1;
    /**
     * <code>CTOther = 2;</code>
     */
    public static final int CTOther_VALUE = 2;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CarType valueOf(int value) {
        return forNumber(value);
    }

    public static CarType forNumber(int value) {
        switch (value) {
            case 0: return CTDefault;
            case 1: return CTCar;
            case 2: return CTOther;
            // Unknown numbers, including -1, yield null, never UNRECOGNIZED, so callers must
            // handle null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CarType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            CarType> internalValueMap =
            new Internal.EnumLiteMap<CarType>() {
                public CarType findValueByNumber(int number) {
                    // Delegates to forNumber, so it shares the same null result for unknown
                    // numbers.
                    return CarType.forNumber(number);
                }
            };

    private final int value;

    private CarType(int value) {
        this.value = value;
    }
}
