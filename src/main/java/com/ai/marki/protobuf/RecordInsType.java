/*
 * Lists record kinds as protobuf-lite enum values with their wire numbers; forNumber does the
 * lookup by number, and valueOf(int) and the internal value map share it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum RecordInsType implements Internal.EnumLite {
    DEFAULT_MARKI(0),
    QRCODE(1),
    UNRECOGNIZED(-1);
    
    public static final int DEFAULT_MARKI_VALUE = 0;
    public static final int QRCODE_VALUE = 1;
    private static final Internal.EnumLiteMap<RecordInsType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<RecordInsType>() {
            public RecordInsType findValueByNumber(int number) {
                return RecordInsType.forNumber(number);
            }
        };
    }

    /**
     * Throws for UNRECOGNIZED because its -1 is not a real wire number.
     */
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static RecordInsType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 map to constants; for example 2 or -1 return null, not UNRECOGNIZED.
     */
    public static RecordInsType forNumber(int value) {
        if (value == 0) {
            return DEFAULT_MARKI;
        }
        if (value != 1) {
            return null;
        }
        return QRCODE;
    }

    public static Internal.EnumLiteMap<RecordInsType> internalGetValueMap() {
        return internalValueMap;
    }

    private RecordInsType(int value) {
        this.value = value;
    }
}
