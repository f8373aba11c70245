/*
 * Protobuf-lite enum defining only the number 0, with UNRECOGNIZED standing for any other value;
 * forNumber and the value map turn wire numbers into constants.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum GoodsClass implements Internal.EnumLite {
    IsDefaultClass(0),
    UNRECOGNIZED(-1),
    ;

    public static final int IsDefaultClass_VALUE = 0;


    @Override
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is never handed out; getNumber throws for it instead.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static GoodsClass valueOf(int value) {
        return forNumber(value);
    }

    public static GoodsClass forNumber(int value) {
        switch (value) {
            case 0: return IsDefaultClass;
            // Every number except 0, including -1, maps to null, not to UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GoodsClass>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GoodsClass> internalValueMap =
            new Internal.EnumLiteMap<GoodsClass>() {
                public GoodsClass findValueByNumber(int number) {
                    return GoodsClass.forNumber(number);
                }
            };

    private final int value;

    private GoodsClass(int value) {
        this.value = value;
    }
}
