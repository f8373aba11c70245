/*
 * Maps the wire numbers 0 to 5 to enum constants and back for protobuf-lite parsing. forNumber,
 * and the value map built on it, give null for any other number, while UNRECOGNIZED holds -1 and
 * refuses getNumber.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum AlertType
        implements Internal.EnumLite {
    UnKnow(0),
    LoginChangeDevice(1),
    WorkTraceExpire(2),
    VipExpire(3),
    AdFreeExpire(4),
    MomRectify(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UnKnow = 0;</code>
     */
    public static final int UnKnow_VALUE = 0;
    /**
     * <code>LoginChangeDevice = 1;</code>
     */
    public static final int LoginChangeDevice_VALUE = 1;
    /**
     * <code>WorkTraceExpire = 2;</code>
     */
    public static final int WorkTraceExpire_VALUE = 2;
    /**
     * <code>VipExpire = 3;</code>
     */
    public static final int VipExpire_VALUE = 3;
    /**
     * <code>AdFreeExpire = 4;</code>
     */
    public static final int AdFreeExpire_VALUE = 4;
    /**
     * <code>MomRectify = 5;</code>
     */
    public static final int MomRectify_VALUE = 5;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED marks a number read from the wire that matched no constant, so it has no
        // number to give back and its stored -1 is never returned.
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
    public static AlertType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 5, including -1; for example
     * forNumber(3) gives VipExpire and forNumber(6) gives null.
     */
    public static AlertType forNumber(int value) {
        switch (value) {
            case 0:
                return UnKnow;
            case 1:
                return LoginChangeDevice;
            case 2:
                return WorkTraceExpire;
            case 3:
                return VipExpire;
            case 4:
                return AdFreeExpire;
            case 5:
                return MomRectify;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<AlertType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf-lite runtime look up constants by number without knowing this enum; it
     * simply delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
            AlertType> internalValueMap =
            new Internal.EnumLiteMap<AlertType>() {
                @Override
                public AlertType findValueByNumber(int number) {
                    return AlertType.forNumber(number);
                }
            };

    private final int value;

    private AlertType(int value) {
        this.value = value;
    }
}
