/*
 * Lists the allowed values of the type field, each tied to a fixed wire number. forNumber turns a
 * parsed number back into a constant, and internalValueMap exposes the same lookup to the protobuf
 * runtime. UNRECOGNIZED stands for numbers with no constant and has no usable number of its own.
 * The _VALUE constants repeat the numbers as compile-time ints, so they can be used in switch
 * labels.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code HomeEditConfType}
 */
public enum HomeEditConfType implements Internal.EnumLite {
    /**
     * <code>HEDefault = 0;</code>
     */
    HEDefault(0),
    /**
     * <code>HEEditWm = 1;</code>
     */
    HEEditWm(1),
    /**
     * <code>HEDeleteWm = 2;</code>
     */
    HEDeleteWm(2),
    /**
     * <code>HEPuzzlePhoto = 3;</code>
     */
    HEPuzzlePhoto(3),
    /**
     * <code>HEBatchAddWm = 4;</code>
     */
    HEBatchAddWm(4),
    /**
     * <code>HESearchPhoto = 5;</code>
     */
    HESearchPhoto(5),
    UNRECOGNIZED(-1);
    
    public static final int HEBatchAddWm_VALUE = 4;
    public static final int HEDefault_VALUE = 0;
    public static final int HEDeleteWm_VALUE = 2;
    public static final int HEEditWm_VALUE = 1;
    public static final int HEPuzzlePhoto_VALUE = 3;
    public static final int HESearchPhoto_VALUE = 5;
    private static final Internal.EnumLiteMap<HomeEditConfType> internalValueMap = new Internal.EnumLiteMap<HomeEditConfType>() {
        public HomeEditConfType findValueByNumber(int i) {
            return forNumber(i);
        }
    };
    private final int value;

    private HomeEditConfType(int i) {
        this.value = i;
    }

    /**
     * Throws for UNRECOGNIZED, so callers must check for that constant before asking for a number
     * to write.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static HomeEditConfType valueOf(int i) {
        return forNumber(i);
    }

    /**
     * Returns null for any number without a constant, including -1, so UNRECOGNIZED is never
     * returned here; callers map null to UNRECOGNIZED themselves.
     */
    public static HomeEditConfType forNumber(int i) {
        if (i == 0) {
            return HEDefault;
        }
        if (i == 1) {
            return HEEditWm;
        }
        if (i == 2) {
            return HEDeleteWm;
        }
        if (i == 3) {
            return HEPuzzlePhoto;
        }
        if (i == 4) {
            return HEBatchAddWm;
        }
        if (i != 5) {
            return null;
        }
        return HESearchPhoto;
    }

    public static Internal.EnumLiteMap<HomeEditConfType> internalGetValueMap() {
        return internalValueMap;
    }
}
