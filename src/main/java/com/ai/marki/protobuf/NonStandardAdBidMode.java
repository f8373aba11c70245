/*
 * Defines a protobuf lite enum of three numbered codes, 0 to 2, plus UNRECOGNIZED. forNumber maps
 * a wire number to its constant and getNumber maps it back. internalValueMap offers forNumber to
 * the protobuf runtime, which uses it when reading this enum from a message.
 */
package com.ai.marki.protobuf;

public enum NonStandardAdBidMode
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NonStandardAdBidModeDefault = 0;</code>
     */
    NonStandardAdBidModeDefault(0),
    /**
     * <code>NonStandardAdBidModeClientBid = 1;</code>
     */
    NonStandardAdBidModeClientBid(1),
    /**
     * <code>NonStandardAdBidModeFixedPrice = 2;</code>
     */
    NonStandardAdBidModeFixedPrice(2),
    /**
     * UNRECOGNIZED has no _VALUE constant and forNumber never returns it. Its getNumber throws
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NonStandardAdBidModeDefault = 0;</code>
     */
    public static final int NonStandardAdBidModeDefault_VALUE = 0;
    /**
     * <code>NonStandardAdBidModeClientBid = 1;</code>
     */
    public static final int NonStandardAdBidModeClientBid_VALUE = 1;
    /**
     * <code>NonStandardAdBidModeFixedPrice = 2;</code>
     */
    public static final int NonStandardAdBidModeFixedPrice_VALUE = 2;


    @Override
    public final int getNumber() {
        // The -1 given to UNRECOGNIZED is never returned; asking for its number is an error.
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
    public static NonStandardAdBidMode valueOf(int value) {
        // Gives the same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    public static NonStandardAdBidMode forNumber(int value) {
        // Numbers outside 0 to 2 give null rather than UNRECOGNIZED. For example, forNumber(2)
        // returns NonStandardAdBidModeFixedPrice and forNumber(3) returns null, so callers must
        // check for null.
        switch (value) {
            case 0: return NonStandardAdBidModeDefault;
            case 1: return NonStandardAdBidModeClientBid;
            case 2: return NonStandardAdBidModeFixedPrice;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NonStandardAdBidMode>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * One shared map whose lookup delegates to forNumber, so it also yields null for unknown
     * numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            NonStandardAdBidMode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NonStandardAdBidMode>() {
                @Override
                public NonStandardAdBidMode findValueByNumber(int number) {
                    return NonStandardAdBidMode.forNumber(number);
                }
            };

    /**
     * The wire number of each constant, set once by the constructor.
     */
    private final int value;

    private NonStandardAdBidMode(int value) {
        this.value = value;
    }
}
