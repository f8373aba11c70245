/*
 * Lite protocol buffer enum with one known constant, OptionTypeUnknown for number 0, plus
 * UNRECOGNIZED to stand for numbers outside the known set. forNumber maps 0 to OptionTypeUnknown
 * and every other number to null. The value map routes the library's lookups through forNumber.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum QRCodeOptionType implements Internal.EnumLite {
    OptionTypeUnknown(0),
    UNRECOGNIZED(-1),
    ;

    public static final int OptionTypeUnknown_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a placeholder and has no wire number, so asking for its
        // number throws.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static QRCodeOptionType valueOf(int value) {
        return forNumber(value);
    }

    public static QRCodeOptionType forNumber(int value) {
        switch (value) {
            case 0: return OptionTypeUnknown;
            // Returns null, not UNRECOGNIZED, for every number except 0, so callers must handle
            // null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<QRCodeOptionType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            QRCodeOptionType> internalValueMap =
            new Internal.EnumLiteMap<QRCodeOptionType>() {
                public QRCodeOptionType findValueByNumber(int number) {
                    return QRCodeOptionType.forNumber(number);
                }
            };

    private final int value;

    private QRCodeOptionType(int value) {
        this.value = value;
    }
}
