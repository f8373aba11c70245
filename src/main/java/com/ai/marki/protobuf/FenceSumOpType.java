/*
 * Maps the wire numbers 0 to 3 to enum constants for protobuf-lite, with UNRECOGNIZED standing for
 * any other number. forNumber does the lookup from number to constant, and both valueOf(int) and
 * the internal value map delegate to it, so all three always agree.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum FenceSumOpType implements Internal.EnumLite {

    OpTypeUndefine(0),OpTypeUpdate(1),OpTypeDel(2),OpTypeJoinTeam(3),UNRECOGNIZED(-1),;

    private final int value;
    public static final int OpTypeUndefine_VALUE = 0;
    public static final int OpTypeUpdate_VALUE = 1;
    public static final int OpTypeDel_VALUE = 2;
    public static final int OpTypeJoinTeam_VALUE = 3;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number; its stored -1 is never returned, and asking for it
        // throws instead.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    
    @Deprecated
    public static FenceSumOpType valueOf(int value) {
        return forNumber(value);
    }

    public static FenceSumOpType forNumber(int value) {
        switch (value) {
            case 0: return FenceSumOpType.OpTypeUndefine;
            case 1: return FenceSumOpType.OpTypeUpdate;
            case 2: return FenceSumOpType.OpTypeDel;
            case 3: return FenceSumOpType.OpTypeJoinTeam;
            // Unknown numbers give null, not UNRECOGNIZED, so callers must check the result before
            // using it.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<FenceSumOpType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup table that the protobuf runtime reads through internalGetValueMap; it adds no logic
     * beyond forNumber.
     */
    private static final Internal.EnumLiteMap<
            FenceSumOpType> internalValueMap =
            new Internal.EnumLiteMap<FenceSumOpType>() {
                @Override
                public FenceSumOpType findValueByNumber(int number) {
                    return FenceSumOpType.forNumber(number);
                }
            };

    private FenceSumOpType(int value) {
        this.value = value;
    }
}
