package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 水印分类
 * </pre>
 */
public enum WmType implements Internal.EnumLite {
    /**
     * <code>WmTDefault = 0;</code>
     */
    WmTDefault(0),
    /**
     * <code>WmTOfficial = 1;</code>
     */
    WmTOfficial(1),
    /**
     * <code>WmTBase = 2;</code>
     */
    WmTBase(2),
    /**
     * <code>WmTTeam = 3;</code>
     */
    WmTTeam(3),
    /**
     * forNumber never returns this constant; it stands for numbers without a constant here. Its
     * getNumber throws IllegalArgumentException, since it has no valid wire number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WmTDefault = 0;</code>
     */
    public static final int WmTDefault_VALUE = 0;
    /**
     * <code>WmTOfficial = 1;</code>
     */
    public static final int WmTOfficial_VALUE = 1;
    /**
     * <code>WmTBase = 2;</code>
     */
    public static final int WmTBase_VALUE = 2;
    /**
     * <code>WmTTeam = 3;</code>
     */
    public static final int WmTTeam_VALUE = 3;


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
    public static WmType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3, including -1, so callers must check for null.
     */
    public static WmType forNumber(int value) {
        switch (value) {
            case 0: return WmTDefault;
            case 1: return WmTOfficial;
            case 2: return WmTBase;
            case 3: return WmTTeam;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WmType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * This map is handed to the protobuf library for number lookups. It delegates to forNumber, so
     * both always agree.
     */
    private static final Internal.EnumLiteMap<
            WmType> internalValueMap =
            new Internal.EnumLiteMap<WmType>() {
                public WmType findValueByNumber(int number) {
                    return WmType.forNumber(number);
                }
            };

    private final int value;

    private WmType(int value) {
        this.value = value;
    }
}
