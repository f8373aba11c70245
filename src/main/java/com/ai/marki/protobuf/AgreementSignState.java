package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Signing states by wire number. Temp is 0, so an unset field of this type reads as Temp.
 */
public enum AgreementSignState
        implements Internal.EnumLite {
    /**
     * <code>Temp = 0;</code>
     */
    Temp(0),
    /**
     * <code>Normal = 1;</code>
     */
    Normal(1),
    /**
     * <code>Stop = 2;</code>
     */
    Stop(2),
    /**
     * Stands for wire numbers not listed here. getNumber throws IllegalArgumentException for it,
     * and forNumber never yields it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Temp = 0;</code>
     */
    public static final int Temp_VALUE = 0;
    /**
     * <code>Normal = 1;</code>
     */
    public static final int Normal_VALUE = 1;
    /**
     * <code>Stop = 2;</code>
     */
    public static final int Stop_VALUE = 2;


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
    public static AgreementSignState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 to 2 map to constants. Any other number, for example 3, returns null, so callers must
     * check for null.
     */
    public static AgreementSignState forNumber(int value) {
        switch (value) {
            case 0:
                return Temp;
            case 1:
                return Normal;
            case 2:
                return Stop;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AgreementSignState>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            AgreementSignState> internalValueMap =
            new Internal.EnumLiteMap<
                    AgreementSignState>() {
                @Override
                public AgreementSignState findValueByNumber(int number) {
                    // Delegates to forNumber, so numbers outside 0 to 2 give null.
                    return AgreementSignState.forNumber(number);
                }
            };


    private final int value;

    AgreementSignState(int value) {
        this.value = value;
    }
}
