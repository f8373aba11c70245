package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 水印内容类型
 * </pre>
 */
public enum WmContentType implements Internal.EnumLite {
    /**
     * <code>WmContentTypeDefault = 0;</code>
     */
    WmContentTypeDefault(0),
    /**
     * <code>WmContentTypeTime = 1;</code>
     */
    WmContentTypeTime(1),
    /**
     * <code>WmContentTypeLocation = 2;</code>
     */
    WmContentTypeLocation(2),
    /**
     * forNumber never returns this constant. WmContent.getContentType uses it for stored numbers
     * with no constant here. Its getNumber throws, since -1 is not a valid wire number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WmContentTypeDefault = 0;</code>
     */
    public static final int WmContentTypeDefault_VALUE = 0;
    /**
     * <code>WmContentTypeTime = 1;</code>
     */
    public static final int WmContentTypeTime_VALUE = 1;
    /**
     * <code>WmContentTypeLocation = 2;</code>
     */
    public static final int WmContentTypeLocation_VALUE = 2;


    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WmContentType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number without a constant, including -1, so callers must check for
     * null.
     */
    public static WmContentType forNumber(int value) {
        switch (value) {
            case 0: return WmContentTypeDefault;
            case 1: return WmContentTypeTime;
            case 2: return WmContentTypeLocation;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WmContentType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * This map is handed to the protobuf library for number lookups. It delegates to forNumber, so
     * both always agree.
     */
    private static final Internal.EnumLiteMap<
            WmContentType> internalValueMap =
            new Internal.EnumLiteMap<WmContentType>() {
                public WmContentType findValueByNumber(int number) {
                    return WmContentType.forNumber(number);
                }
            };

    private final int value;

    private WmContentType(int value) {
        this.value = value;
    }
}
