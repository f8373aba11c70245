package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Wire numbers for the period type. DAY is 0, the value an unset field of this type decodes to.
 */
public enum AgreementPeriodType
        implements Internal.EnumLite {
    /**
     * <code>DAY = 0;</code>
     */
    DAY(0),
    /**
     * <code>MONTH = 1;</code>
     */
    MONTH(1),
    /**
     * Stands for wire numbers not listed here. getNumber throws IllegalArgumentException for it,
     * and forNumber never yields it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DAY = 0;</code>
     */
    public static final int DAY_VALUE = 0;
    /**
     * <code>MONTH = 1;</code>
     */
    public static final int MONTH_VALUE = 1;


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
    public static AgreementPeriodType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 map to constants; any other number returns null.
     */
    public static AgreementPeriodType forNumber(int value) {
        switch (value) {
            case 0:
                return DAY;
            case 1:
                return MONTH;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AgreementPeriodType>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            AgreementPeriodType> internalValueMap =
            new Internal.EnumLiteMap<
                    AgreementPeriodType>() {
                @Override
                public AgreementPeriodType findValueByNumber(int number) {
                    // Delegates to forNumber, so unknown numbers map to null here too.
                    return AgreementPeriodType.forNumber(number);
                }
            };


    private final int value;

    AgreementPeriodType(int value) {
        this.value = value;
    }
}
