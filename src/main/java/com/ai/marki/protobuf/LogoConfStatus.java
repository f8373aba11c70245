/*
 * Maps the wire numbers 0, -1 and 1 of a protobuf enum to constants and back, for use by the
 * protobuf lite runtime. forNumber is the lookup that valueOf and internalValueMap both delegate
 * to; it returns null for any other number.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code LogoConfStatus}
 */
public enum LogoConfStatus
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Close = 0;</code>
     */
    Close(0),
    /**
     * <code>NotSet = -1;</code>
     */
    NotSet(-1),
    /**
     * <code>Open = 1;</code>
     */
    Open(1),
    /**
     * UNRECOGNIZED shares -1 with NotSet, but its getNumber throws IllegalArgumentException, and
     * forNumber(-1) always yields NotSet.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Close = 0;</code>
     */
    public static final int Close_VALUE = 0;
    /**
     * <code>NotSet = -1;</code>
     */
    public static final int NotSet_VALUE = -1;
    /**
     * <code>Open = 1;</code>
     */
    public static final int Open_VALUE = 1;


    /**
     * Rejecting UNRECOGNIZED here keeps it from being written as -1, which would read back as
     * NotSet.
     */
    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LogoConfStatus valueOf(int value) {
        return forNumber(value);
    }

    public static LogoConfStatus forNumber(int value) {
        switch (value) {
            case 0: return Close;
            case -1: return NotSet;
            case 1: return Open;
            // Null marks an unknown number, so callers must check for it; forNumber(2), for
            // example, returns null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LogoConfStatus>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The runtime uses this map to turn wire numbers into constants; it adds nothing beyond
     * forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            LogoConfStatus> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<LogoConfStatus>() {
                @Override
                public LogoConfStatus findValueByNumber(int number) {
                    return LogoConfStatus.forNumber(number);
                }
            };



    private final int value;

    private LogoConfStatus(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:LogoConfStatus)
}
