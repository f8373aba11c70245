package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code UserRole}
 */
public enum UserRole
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Admin = 0;</code>
     */
    Admin(0),
    /**
     * <code>Manager = 1;</code>
     */
    Manager(1),
    /**
     * Stands for numbers not listed here. forNumber never returns it, and getNumber throws
     * IllegalArgumentException for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Admin = 0;</code>
     */
    public static final int Admin_VALUE = 0;
    /**
     * <code>Manager = 1;</code>
     */
    public static final int Manager_VALUE = 1;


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
    public static UserRole valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 are known. Any other number, including -1, returns null, so callers must handle
     * null themselves.
     */
    public static UserRole forNumber(int value) {
        switch (value) {
            case 0: return Admin;
            case 1: return Manager;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UserRole>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
            UserRole> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<UserRole>() {
                // Lookup table used by the protobuf runtime. It defers to forNumber, so unknown
                // numbers give null here too.
                public UserRole findValueByNumber(int number) {
                    return UserRole.forNumber(number);
                }
            };


    private final int value;

    private UserRole(int value) {
        this.value = value;
    }

}
