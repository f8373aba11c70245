package com.ai.marki.protobuf;

/**
 * Numeric values are the wire values. Adding a constant needs a matching case in forNumber, or it
 * reads back as null.
 */
public enum TeamVipStatus implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>VSNoVip = 0;</code>
     */
    VSNoVip(0),
    /**
     * <code>VSHasVip = 1;</code>
     */
    VSHasVip(1),
    /**
     * <code>VSVipExpire = 2;</code>
     */
    VSVipExpire(2),
    /**
     * UNRECOGNIZED is never returned by forNumber. getNumber on it throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VSNoVip = 0;</code>
     */
    public static final int VSNoVip_VALUE = 0;
    /**
     * <code>VSHasVip = 1;</code>
     */
    public static final int VSHasVip_VALUE = 1;
    /**
     * <code>VSVipExpire = 2;</code>
     */
    public static final int VSVipExpire_VALUE = 2;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static TeamVipStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TeamVipStatus forNumber(int value) {
        switch (value) {
            case 0: return VSNoVip;
            case 1: return VSHasVip;
            case 2: return VSVipExpire;
            // Any number other than 0, 1 or 2 gives null, so callers must handle null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TeamVipStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup used by the runtime. It delegates to forNumber, so unknown numbers also give null
     * here.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            TeamVipStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TeamVipStatus>() {
                @Override
                public TeamVipStatus findValueByNumber(int number) {
                    return TeamVipStatus.forNumber(number);
                }
            };


    private final int value;

    private TeamVipStatus(int value) {
        this.value = value;
    }
}
