/*
 * Maps the wire integers 0 to 3 to time permission kinds and back, as a protobuf lite enum. Each
 * constant stores its number in the final value field; getNumber returns it and forNumber reverses
 * the mapping through a switch. valueOf and the shared internalValueMap delegate to forNumber, so
 * any number outside 0 to 3 gives null from all three. UNRECOGNIZED stands at -1, and getNumber
 * throws IllegalArgumentException on it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum ETimePermissionType implements Internal.EnumLite {
    ETM_PER_NULL(0),
    ETM_RANDOM(1),
    ETM_ONE_HOUR(2),
    ETM_TWENTY_HOURS(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * These _VALUE ints must equal the constructor arguments above; ETM_ONE_HOUR_VALUE is 2, and
     * forNumber(2) returns ETM_ONE_HOUR.
     */
    public static final int ETM_ONE_HOUR_VALUE = 2;
    public static final int ETM_PER_NULL_VALUE = 0;
    public static final int ETM_RANDOM_VALUE = 1;
    public static final int ETM_TWENTY_HOURS_VALUE = 3;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED is rejected here because its stored -1 has no case in forNumber.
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
    public static ETimePermissionType valueOf(int value) {
        return forNumber(value);
    }

    public static ETimePermissionType forNumber(int value) {
        switch (value) {
            case 0:
                return ETM_PER_NULL;
            case 1:
                return ETM_RANDOM;
            case 2:
                return ETM_ONE_HOUR;
            case 3:
                return ETM_TWENTY_HOURS;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<com.ai.marki.protobuf.ETimePermissionType>
            internalGetValueMap() {
        return internalValueMap;
    }

    final private static Internal.EnumLiteMap<
            ETimePermissionType> internalValueMap =
            new Internal.EnumLiteMap<ETimePermissionType>() {
                @Override
                public ETimePermissionType findValueByNumber(int TimePermissionTypeNumber) {
                    return com.ai.marki.protobuf.ETimePermissionType.forNumber(TimePermissionTypeNumber);
                }
            };

    private final int value;

    private ETimePermissionType(int value) {
        this.value = value;
    }
}
