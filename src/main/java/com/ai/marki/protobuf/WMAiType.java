/*
 * Maps the wire numbers 0 to 3 to constants and back: getNumber gives a constant's number, and
 * forNumber and the value map turn a number into a constant.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum WMAiType
    implements Internal.EnumLite {
    /**
     * <code>AiTDefault = 0;</code>
     */
    AiTDefault(0),
    /**
     * <code>AiTRemote = 1;</code>
     */
    AiTRemote(1),
    /**
     * <code>AiTLocal = 2;</code>
     */
    AiTLocal(2),
    /**
     * <code>AiTInsRecord = 3;</code>
     */
    AiTInsRecord(3),
    /**
     * Stands for numbers this enum does not list. getNumber throws IllegalArgumentException for it,
     * and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>AiTDefault = 0;</code>
     */
    public static final int AiTDefault_VALUE = 0;
    /**
     * <code>AiTRemote = 1;</code>
     */
    public static final int AiTRemote_VALUE = 1;
    /**
     * <code>AiTLocal = 2;</code>
     */
    public static final int AiTLocal_VALUE = 2;
    /**
     * <code>AiTInsRecord = 3;</code>
     */
    public static final int AiTInsRecord_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number fails instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WMAiType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Numbers 0 to 3 map to their constants; every other number, including -1, gives null, so
     * callers must handle null.
     */
    public static WMAiType forNumber(int value) {
        switch (value) {
            case 0:
                return AiTDefault;
            case 1:
                return AiTRemote;
            case 2:
                return AiTLocal;
            case 3:
                return AiTInsRecord;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<WMAiType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Runtime lookup table that simply delegates to forNumber, so it also returns null for unknown
     * numbers.
     */
    private static final Internal.EnumLiteMap<
        WMAiType> internalValueMap =
        new Internal.EnumLiteMap<WMAiType>() {
            @java.lang.Override
            public WMAiType findValueByNumber(int number) {
                return WMAiType.forNumber(number);
            }
        };


    /**
     * The wire number given in each constant's declaration, returned by getNumber.
     */
    private final int value;

    private WMAiType(int value) {
        this.value = value;
    }
}
