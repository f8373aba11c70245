/*
 * Maps the protobuf enum AdvType between wire numbers and Java constants. forNumber turns 0 and 1
 * into AdvTypeDefault and AdvTypePlay, getNumber turns them back into numbers, and
 * internalValueMap offers the same lookup to the protobuf runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum AdvType
        implements Internal.EnumLite {
    /**
     * <code>AdvTypeDefault = 0;</code>
     */
    AdvTypeDefault(0),
    /**
     * <code>AdvTypePlay = 1;</code>
     */
    AdvTypePlay(1),
    /**
     * Stands for wire numbers this enum does not list; getNumber throws for it, and forNumber
     * never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>AdvTypeDefault = 0;</code>
     */
    public static final int AdvTypeDefault_VALUE = 0;
    /**
     * <code>AdvTypePlay = 1;</code>
     */
    public static final int AdvTypePlay_VALUE = 1;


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
    public static AdvType valueOf(int value) {
        return forNumber(value);
    }

    public static AdvType forNumber(int value) {
        switch (value) {
            case 0:
                return AdvTypeDefault;
            case 1:
                return AdvTypePlay;
            // Unlisted numbers, such as 2, give null rather than UNRECOGNIZED, so callers must
            // check the result for null.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AdvType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            AdvType> internalValueMap =
            new Internal.EnumLiteMap<AdvType>() {
                @Override
                public AdvType findValueByNumber(int number) {
                    return AdvType.forNumber(number);
                }
            };


    private final int value;

    AdvType(int value) {
        this.value = value;
    }
}
