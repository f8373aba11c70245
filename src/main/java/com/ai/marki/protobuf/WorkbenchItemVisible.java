/*
 * Maps the three WI_VISIBLE_ constants to and from their wire numbers 0, 1 and 2. forNumber turns
 * a number into a constant and returns null for any other number. internalGetValueMap exposes the
 * same lookup to the protobuf runtime. getNumber returns the stored number for every constant
 * except UNRECOGNIZED, whose -1 it never returns.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum WorkbenchItemVisible
        implements Internal.EnumLite {
    /**
     * <code>WI_VISIBLE_DEFAULT = 0;</code>
     */
    WI_VISIBLE_DEFAULT(0),
    /**
     * <code>WI_VISIBLE_NORMAL = 1;</code>
     */
    WI_VISIBLE_NORMAL(1),
    /**
     * <code>WI_VISIBLE_ADMIN = 2;</code>
     */
    WI_VISIBLE_ADMIN(2),
    /**
     * Not a wire value. getNumber on this constant throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WI_VISIBLE_DEFAULT = 0;</code>
     */
    public static final int WI_VISIBLE_DEFAULT_VALUE = 0;
    /**
     * <code>WI_VISIBLE_NORMAL = 1;</code>
     */
    public static final int WI_VISIBLE_NORMAL_VALUE = 1;
    /**
     * <code>WI_VISIBLE_ADMIN = 2;</code>
     */
    public static final int WI_VISIBLE_ADMIN_VALUE = 2;


    @Override
    public final int getNumber() {
        // The check comes before the return, so a caller never receives -1 as if it were a wire
        // number.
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
    public static WorkbenchItemVisible valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: forNumber(2) gives WI_VISIBLE_ADMIN, while forNumber(7) or forNumber(-1) gives null
     * rather than UNRECOGNIZED, so callers must handle null.
     */
    public static WorkbenchItemVisible forNumber(int value) {
        switch (value) {
            case 0: return WI_VISIBLE_DEFAULT;
            case 1: return WI_VISIBLE_NORMAL;
            case 2: return WI_VISIBLE_ADMIN;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WorkbenchItemVisible>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * A single stateless lookup object is shared by every caller and simply delegates to
     * forNumber.
     */
    private static final Internal.EnumLiteMap<
            WorkbenchItemVisible> internalValueMap =
            new Internal.EnumLiteMap<WorkbenchItemVisible>() {
                @Override
                public WorkbenchItemVisible findValueByNumber(int number) {
                    return WorkbenchItemVisible.forNumber(number);
                }
            };


    /**
     * The number fixed at declaration, for example 1 for WI_VISIBLE_NORMAL.
     */
    private final int value;

    private WorkbenchItemVisible(int value) {
        this.value = value;
    }

}
