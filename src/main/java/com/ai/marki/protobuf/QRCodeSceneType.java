/*
 * Lite protocol buffer enum with one known constant, DefaultSceneType for number 0, plus
 * UNRECOGNIZED to stand for numbers outside the known set. forNumber maps 0 to DefaultSceneType
 * and every other number to null. The value map passes the library's lookups through it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum QRCodeSceneType implements Internal.EnumLite {
    DefaultSceneType(0),
    UNRECOGNIZED(-1),
    ;

    public static final int DefaultSceneType_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so requesting one throws IllegalArgumentException.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static QRCodeSceneType valueOf(int value) {
        return forNumber(value);
    }

    public static QRCodeSceneType forNumber(int value) {
        switch (value) {
            case 0: return DefaultSceneType;
            // Every number other than 0 yields null here, not UNRECOGNIZED.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<QRCodeSceneType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            QRCodeSceneType> internalValueMap =
            new Internal.EnumLiteMap<QRCodeSceneType>() {
                public QRCodeSceneType findValueByNumber(int number) {
                    return QRCodeSceneType.forNumber(number);
                }
            };

    private final int value;

    private QRCodeSceneType(int value) {
        this.value = value;
    }
}
