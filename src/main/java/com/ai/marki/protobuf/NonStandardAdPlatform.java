/*
 * Defines a protobuf lite enum of three numbered codes, 0 to 2, plus UNRECOGNIZED. forNumber turns
 * a wire number into its constant and getNumber turns it back. internalValueMap offers the same
 * lookup to the protobuf runtime, which uses it when reading this enum from a message.
 */
package com.ai.marki.protobuf;

public enum NonStandardAdPlatform
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NonStandardAdPlatformDefault = 0;</code>
     */
    NonStandardAdPlatformDefault(0),
    /**
     * <code>NonStandardAdPlatformAndroid = 1;</code>
     */
    NonStandardAdPlatformAndroid(1),
    /**
     * <code>NonStandardAdPlatformIos = 2;</code>
     */
    NonStandardAdPlatformIos(2),
    /**
     * UNRECOGNIZED has no _VALUE constant and forNumber never returns it. Its getNumber throws
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NonStandardAdPlatformDefault = 0;</code>
     */
    public static final int NonStandardAdPlatformDefault_VALUE = 0;
    /**
     * <code>NonStandardAdPlatformAndroid = 1;</code>
     */
    public static final int NonStandardAdPlatformAndroid_VALUE = 1;
    /**
     * <code>NonStandardAdPlatformIos = 2;</code>
     */
    public static final int NonStandardAdPlatformIos_VALUE = 2;


    @Override
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is never handed out; asking for its number is an error.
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
    public static NonStandardAdPlatform valueOf(int value) {
        // Returns exactly what forNumber returns, null included.
        return forNumber(value);
    }

    public static NonStandardAdPlatform forNumber(int value) {
        // Any number other than 0, 1 or 2 gives null rather than UNRECOGNIZED. For example,
        // forNumber(1) returns NonStandardAdPlatformAndroid and forNumber(-1) returns null.
        switch (value) {
            case 0: return NonStandardAdPlatformDefault;
            case 1: return NonStandardAdPlatformAndroid;
            case 2: return NonStandardAdPlatformIos;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NonStandardAdPlatform>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * One shared map whose lookup delegates to forNumber, so unknown numbers also map to null
     * here.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            NonStandardAdPlatform> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NonStandardAdPlatform>() {
                @Override
                public NonStandardAdPlatform findValueByNumber(int number) {
                    return NonStandardAdPlatform.forNumber(number);
                }
            };

    /**
     * The wire number of each constant, fixed when the constant is created.
     */
    private final int value;

    private NonStandardAdPlatform(int value) {
        this.value = value;
    }
}
