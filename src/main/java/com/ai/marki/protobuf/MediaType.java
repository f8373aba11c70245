/*
 * Maps the wire numbers 0, 1 and 2 of a media kind to constants, with UNRECOGNIZED for any other
 * number. forNumber does the mapping and internalValueMap exposes it to the protobuf runtime,
 * while getNumber turns a constant back into its number.
 */
package com.ai.marki.protobuf;

/**
 * Protobuf enum {@code MediaType}
 */
public enum MediaType implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>Default = 0;</code>
     */
    Default(0),
    /**
     * <code>Image = 1;</code>
     */
    Image(1),
    /**
     * <code>Video = 2;</code>
     */
    Video(2),
    /**
     * UNRECOGNIZED stands for wire numbers not listed here. forNumber never returns it, and its
     * getNumber throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>Default = 0;</code>
     */
    public static final int Default_VALUE = 0;
    /**
     * <code>Image = 1;</code>
     */
    public static final int Image_VALUE = 1;
    /**
     * <code>Video = 2;</code>
     */
    public static final int Video_VALUE = 2;


    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static MediaType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any unlisted number. For example, forNumber(5) is null, and
     * MediaItem.getType turns that null into UNRECOGNIZED.
     */
    public static MediaType forNumber(int value) {
        switch (value) {
            case 0:
                return Default;
            case 1:
                return Image;
            case 2:
                return Video;
            default:
                return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MediaType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lets the protobuf runtime map wire numbers to constants through the same switch in
     * forNumber.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            MediaType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MediaType>() {
                @Override
                public MediaType findValueByNumber(int number) {
                    return MediaType.forNumber(number);
                }
            };


    /**
     * For UNRECOGNIZED this holds -1, but getNumber throws before returning it.
     */
    private final int value;

    private MediaType(int value) {
        this.value = value;
    }

}
