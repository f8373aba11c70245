/*
 * Protobuf-lite enum whose only real constant has number 0; UNRECOGNIZED covers unknown values,
 * and forNumber plus the value map convert wire numbers to constants.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum GoodsType implements Internal.EnumLite {
    GoodsTypeDefault(0),
    UNRECOGNIZED(-1),
    ;

    public static final int GoodsTypeDefault_VALUE = 0;


    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED because its -1 is not a number that can be written to the wire.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static GoodsType valueOf(int value) {
        return forNumber(value);
    }

    public static GoodsType forNumber(int value) {
        switch (value) {
            case 0: return GoodsTypeDefault;
            // Numbers other than 0 return null; nothing here ever yields UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<GoodsType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            GoodsType> internalValueMap =
            new Internal.EnumLiteMap<GoodsType>() {
                public GoodsType findValueByNumber(int number) {
                    return GoodsType.forNumber(number);
                }
            };

    private final int value;

    private GoodsType(int value) {
        this.value = value;
    }
}
