/*
 * Maps the wire integers 0 to 6 to team member roles and back, as a protobuf lite enum. forNumber
 * resolves a number through a switch and returns null for anything outside 0 to 6. valueOf and the
 * shared internalValueMap both delegate to it, so all three lookups agree. getNumber returns the
 * number passed to each constant's constructor, except for UNRECOGNIZED, whose stored value is -1.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum ETeamMemberType implements Internal.EnumLite {
    ETM_NULLMB(0),
    ETM_ADMIN(1),
    ETM_MANAGER(2),
    ETM_MEMBER(3),
    ETM_UNREG_MEMBER(4),
    ETM_UNREG_MANAGER(5),
    ETM_GROUP_MANAGER(6),
    /**
     * forNumber never returns UNRECOGNIZED, and getNumber on it throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These _VALUE ints repeat each constant's constructor number so they can be used as switch
     * case labels; ETM_ADMIN_VALUE and ETM_ADMIN.getNumber() are both 1, and nothing in the code
     * keeps the two in step.
     */
    public static final int ETM_ADMIN_VALUE = 1;
    public static final int ETM_UNREG_MANAGER_VALUE = 5;
    public static final int ETM_NULLMB_VALUE = 0;
    public static final int ETM_MANAGER_VALUE = 2;
    public static final int ETM_MEMBER_VALUE = 3;
    public static final int ETM_UNREG_MEMBER_VALUE = 4;
    public static final int ETM_GROUP_MANAGER_VALUE = 6;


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
    public static ETeamMemberType valueOf(int value) {
        return forNumber(value);
    }

    public static ETeamMemberType forNumber(int value) {
        switch (value) {
            case 0:
                return ETM_NULLMB;
            case 1:
                return ETM_ADMIN;
            case 2:
                return ETM_MANAGER;
            case 3:
                return ETM_MEMBER;
            case 4:
                return ETM_UNREG_MEMBER;
            case 5:
                return ETM_UNREG_MANAGER;
            case 6:
                return ETM_GROUP_MANAGER;
            default:
                // Any unlisted number, such as 7 or -1, yields null here, so callers must check
                // the result before calling getNumber on it.
                return null;
        }
    }

    public static Internal.EnumLiteMap<com.ai.marki.protobuf.ETeamMemberType>
            internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * One stateless instance is shared by all callers of internalGetValueMap, and
     * findValueByNumber passes on forNumber's null for unknown numbers.
     */
    final private static Internal.EnumLiteMap<
            ETeamMemberType> internalValueMap =
            new Internal.EnumLiteMap<ETeamMemberType>() {
                @Override
                public ETeamMemberType findValueByNumber(int MBerNumber) {
                    return com.ai.marki.protobuf.ETeamMemberType.forNumber(MBerNumber);
                }
            };

    private final int value;

    private ETeamMemberType(int value) {
        this.value = value;
    }
}
