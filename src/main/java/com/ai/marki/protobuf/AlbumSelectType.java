package com.ai.marki.protobuf;

/**
 * <pre>
 * 计算相册结果时候的策略
 * </pre>
 */
public enum AlbumSelectType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * 默认
     * </pre>
     *
     * <code>ASTDefault = 0;</code>
     */
    ASTDefault(0),
    /**
     * <pre>
     * 不查询
     * </pre>
     *
     * <code>ASTEmpty = 1;</code>
     */
    ASTEmpty(1),
    /**
     * Stands for numbers this enum has no constant for; getNumber throws IllegalArgumentException
     * for it, and forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 默认
     * </pre>
     *
     * <code>ASTDefault = 0;</code>
     */
    public static final int ASTDefault_VALUE = 0;
    /**
     * <pre>
     * 不查询
     * </pre>
     *
     * <code>ASTEmpty = 1;</code>
     */
    public static final int ASTEmpty_VALUE = 1;


    @java.lang.Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AlbumSelectType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number but 0 or 1, including -1, so callers must handle null.
     */
    public static AlbumSelectType forNumber(int value) {
        switch (value) {
            case 0: return ASTDefault;
            case 1: return ASTEmpty;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AlbumSelectType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Resolves wire numbers through forNumber, so unknown numbers map to null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            AlbumSelectType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<AlbumSelectType>() {
                @java.lang.Override
                public AlbumSelectType findValueByNumber(int number) {
                    return AlbumSelectType.forNumber(number);
                }
            };

    private final int value;

    private AlbumSelectType(int value) {
        this.value = value;
    }
}
