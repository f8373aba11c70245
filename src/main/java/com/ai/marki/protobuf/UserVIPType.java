/*
 * Protocol buffer enum whose only wire value is 0, for ORDINAY, plus UNRECOGNIZED for numbers this
 * code does not know. forNumber and the value map turn wire numbers into constants and return null
 * for any number other than 0.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum UserVIPType implements Internal.EnumLite {
    ORDINAY(0),
    UNRECOGNIZED(-1),
    ;

    public static final int ORDINAY_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for its number throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static UserVIPType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * For example, forNumber(0) gives ORDINAY and forNumber(3) gives null, which callers must
     * handle.
     */
    public static UserVIPType forNumber(int value) {
        switch (value) {
            case 0: return ORDINAY;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<UserVIPType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lets the runtime look up constants by number under the same null-for-unknown rule as
     * forNumber.
     */
    private static final Internal.EnumLiteMap<
            UserVIPType> internalValueMap =
            new Internal.EnumLiteMap<UserVIPType>() {
                public UserVIPType findValueByNumber(int number) {
                    return UserVIPType.forNumber(number);
                }
            };

    private final int value;

    private UserVIPType(int value) {
        this.value = value;
    }
}
