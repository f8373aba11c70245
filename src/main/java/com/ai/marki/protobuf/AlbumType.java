package com.ai.marki.protobuf;

/**
 * <pre>
 * 计算相册的Type
 * </pre>
 */
public enum AlbumType
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <pre>
     * 全部
     * </pre>
     *
     * <code>ALL = 0;</code>
     */
    ALL(0),
    /**
     * <pre>
     * 标签分类
     * </pre>
     *
     * <code>MarkCategary = 1;</code>
     */
    MarkCategary(1),
    /**
     * <pre>
     * 单独的标签分类
     * </pre>
     *
     * <code>Mark = 2;</code>
     */
    Mark(2),
    /**
     * <pre>
     * 用户自定义相册
     * </pre>
     *
     * <code>DIY = 3;</code>
     */
    DIY(3),
    /**
     * Stands for numbers outside 0 to 3; getNumber throws IllegalArgumentException for it, and
     * forNumber never returns it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 全部
     * </pre>
     *
     * <code>ALL = 0;</code>
     */
    public static final int ALL_VALUE = 0;
    /**
     * <pre>
     * 标签分类
     * </pre>
     *
     * <code>MarkCategary = 1;</code>
     */
    public static final int MarkCategary_VALUE = 1;
    /**
     * <pre>
     * 单独的标签分类
     * </pre>
     *
     * <code>Mark = 2;</code>
     */
    public static final int Mark_VALUE = 2;
    /**
     * <pre>
     * 用户自定义相册
     * </pre>
     *
     * <code>DIY = 3;</code>
     */
    public static final int DIY_VALUE = 3;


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
    public static AlbumType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3, including -1, so callers must handle null.
     */
    public static AlbumType forNumber(int value) {
        switch (value) {
            case 0: return ALL;
            case 1: return MarkCategary;
            case 2: return Mark;
            case 3: return DIY;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<AlbumType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegates to forNumber, so lookups of numbers outside 0 to 3 yield null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            AlbumType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<AlbumType>() {
                @java.lang.Override
                public AlbumType findValueByNumber(int number) {
                    return AlbumType.forNumber(number);
                }
            };

    private final int value;

    private AlbumType(int value) {
        this.value = value;
    }
}
