/*
 * Protobuf-lite enum with one defined number, 0, plus UNRECOGNIZED for numbers outside that set;
 * forNumber and the value map translate wire numbers into constants.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum GoodsActing implements Internal.EnumLite {
    TargetDefault(0),
    UNRECOGNIZED(-1),
    ;

    public static final int TargetDefault_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for one throws instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static GoodsActing valueOf(int value) {
        return forNumber(value);
    }

    public static GoodsActing forNumber(int value) {
        switch (value) {
            case 0: return TargetDefault;
            // Any number other than 0, such as 1 or -1, gives null rather than UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GoodsActing>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GoodsActing> internalValueMap =
            new Internal.EnumLiteMap<GoodsActing>() {
                public GoodsActing findValueByNumber(int number) {
                    return GoodsActing.forNumber(number);
                }
            };

    private final int value;

    private GoodsActing(int value) {
        this.value = value;
    }
}
