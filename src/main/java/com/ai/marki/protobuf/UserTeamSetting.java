/*
 * Maps the wire numbers 0, 1 and 2 of a team setting to enum constants and back, with UNRECOGNIZED
 * standing for any other number; forNumber does the decoding lookup, and internalValueMap exposes
 * it to the protobuf runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum UserTeamSetting
        implements Internal.EnumLite {
    UTS_NULL(0),
    UTS_SYNC_MOMENT(1),
    UTS_TOP_TEAM(2),
    UNRECOGNIZED(-1),

    ;

    public static final int UTS_NULL_VALUE = 0;
    public static final int UTS_SYNC_MOMENT_VALUE = 1;
    public static final int UTS_TOP_TEAM_VALUE = 2;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so its -1 is never returned.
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
    public static UserTeamSetting valueOf(int value) {
        return forNumber(value);
    }

    public static UserTeamSetting forNumber(int value) {
        switch (value) {
            case 0: return UTS_NULL;
            case 1: return UTS_SYNC_MOMENT;
            case 2: return UTS_TOP_TEAM;
            // Unknown numbers give null rather than UNRECOGNIZED, so callers must handle that case
            // themselves.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<UserTeamSetting>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            UserTeamSetting> internalValueMap =
            new Internal.EnumLiteMap<UserTeamSetting>() {
                @Override
                public UserTeamSetting findValueByNumber(int number) {
                    return UserTeamSetting.forNumber(number);
                }
            };



    private final int value;

    UserTeamSetting(int value) {
        this.value = value;
    }
}
