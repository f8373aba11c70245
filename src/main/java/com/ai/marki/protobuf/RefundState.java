/*
 * A protobuf-lite enum for a refund's state. Only number 0 is mapped, and UNRECOGNIZED represents
 * numbers not listed here.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum RefundState implements Internal.EnumLite {
    RefundProcessing(0),
    UNRECOGNIZED(-1),
    ;

    public static final int RefundProcessing_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static RefundState valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number but 0; for example, forNumber(1) and
     * forNumber(-1) both give null.
     */
    public static RefundState forNumber(int value) {
        switch (value) {
            case 0: return RefundProcessing;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<RefundState>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            RefundState> internalValueMap =
            new Internal.EnumLiteMap<RefundState>() {
                public RefundState findValueByNumber(int number) {
                    return RefundState.forNumber(number);
                }
            };

    private final int value;

    private RefundState(int value) {
        this.value = value;
    }
}
