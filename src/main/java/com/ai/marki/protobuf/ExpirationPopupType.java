package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 *处理过期提示类型
 * </pre>
 */
public enum ExpirationPopupType
        implements Internal.EnumLite {
    /**
     * <code>PT_UNKNOWN = 0;</code>
     */
    PT_UNKNOWN(0),
    /**
     * <code>PT_VIP = 1;</code>
     */
    PT_VIP(1),
    /**
     * <code>PT_AD_FREE = 2;</code>
     */
    PT_AD_FREE(2),
    /**
     * Stands for numbers this enum does not list; here its getNumber throws
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PT_UNKNOWN = 0;</code>
     */
    public static final int PT_UNKNOWN_VALUE = 0;
    /**
     * <code>PT_VIP = 1;</code>
     */
    public static final int PT_VIP_VALUE = 1;
    /**
     * <code>PT_AD_FREE = 2;</code>
     */
    public static final int PT_AD_FREE_VALUE = 2;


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
    public static ExpirationPopupType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number not listed, including -1, so callers must handle null rather
     * than expect UNRECOGNIZED.
     */
    public static ExpirationPopupType forNumber(int value) {
        switch (value) {
            case 0:
                return PT_UNKNOWN;
            case 1:
                return PT_VIP;
            case 2:
                return PT_AD_FREE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ExpirationPopupType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf runtime map wire numbers to constants. It gives the same null as forNumber
     * for unlisted numbers.
     */
    private static final Internal.EnumLiteMap<
            ExpirationPopupType> internalValueMap =
            new Internal.EnumLiteMap<ExpirationPopupType>() {
                @Override
                public ExpirationPopupType findValueByNumber(int number) {
                    return ExpirationPopupType.forNumber(number);
                }
            };

    private final int value;

    private ExpirationPopupType(int value) {
        this.value = value;
    }

}
