/*
 * Defines a protobuf lite enum of seven numbered codes, 0 through 6, plus UNRECOGNIZED. forNumber
 * turns a wire number into its constant and getNumber turns a constant back into its number. The
 * two are inverses for the seven known codes. internalValueMap offers the same lookup to the
 * protobuf runtime, which uses it when reading this enum from a message.
 */
package com.ai.marki.protobuf;

public enum NonStandardAdSource
        implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NonStandardAdSourceDefault = 0;</code>
     */
    NonStandardAdSourceDefault(0),
    /**
     * <code>NonStandardAdSourceJiguang = 1;</code>
     */
    NonStandardAdSourceJiguang(1),
    /**
     * <code>NonStandardAdSourceValnolix = 2;</code>
     */
    NonStandardAdSourceValnolix(2),
    /**
     * <code>NonStandardAdSourceBaidu = 3;</code>
     */
    NonStandardAdSourceBaidu(3),
    /**
     * <code>NonStandardAdSourceBeizi = 4;</code>
     */
    NonStandardAdSourceBeizi(4),
    /**
     * <code>NonStandardAdSourceTaku = 5;</code>
     */
    NonStandardAdSourceTaku(5),
    /**
     * <code>NonStandardAdSourceUbix = 6;</code>
     */
    NonStandardAdSourceUbix(6),
    /**
     * UNRECOGNIZED has no _VALUE constant and forNumber never returns it. Its getNumber throws
     * IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>NonStandardAdSourceDefault = 0;</code>
     */
    public static final int NonStandardAdSourceDefault_VALUE = 0;
    /**
     * <code>NonStandardAdSourceJiguang = 1;</code>
     */
    public static final int NonStandardAdSourceJiguang_VALUE = 1;
    /**
     * <code>NonStandardAdSourceValnolix = 2;</code>
     */
    public static final int NonStandardAdSourceValnolix_VALUE = 2;
    /**
     * <code>NonStandardAdSourceBaidu = 3;</code>
     */
    public static final int NonStandardAdSourceBaidu_VALUE = 3;
    /**
     * <code>NonStandardAdSourceBeizi = 4;</code>
     */
    public static final int NonStandardAdSourceBeizi_VALUE = 4;
    /**
     * <code>NonStandardAdSourceTaku = 5;</code>
     */
    public static final int NonStandardAdSourceTaku_VALUE = 5;
    /**
     * <code>NonStandardAdSourceUbix = 6;</code>
     */
    public static final int NonStandardAdSourceUbix_VALUE = 6;


    @Override
    public final int getNumber() {
        // The -1 held by UNRECOGNIZED is never handed out; asking for its number is an error, so
        // callers should compare against UNRECOGNIZED first.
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
    public static NonStandardAdSource valueOf(int value) {
        // Returns exactly what forNumber returns, including null for numbers it does not know.
        return forNumber(value);
    }

    public static NonStandardAdSource forNumber(int value) {
        // Only 0 through 6 map to constants, and anything else gives null rather than
        // UNRECOGNIZED. For example, forNumber(5) returns NonStandardAdSourceTaku while
        // forNumber(7) and forNumber(-1) both return null, so every caller must check for null. A
        // new code needs a new case here, a new constant and a new _VALUE field, kept in step.
        switch (value) {
            case 0: return NonStandardAdSourceDefault;
            case 1: return NonStandardAdSourceJiguang;
            case 2: return NonStandardAdSourceValnolix;
            case 3: return NonStandardAdSourceBaidu;
            case 4: return NonStandardAdSourceBeizi;
            case 5: return NonStandardAdSourceTaku;
            case 6: return NonStandardAdSourceUbix;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NonStandardAdSource>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * One shared map whose lookup delegates to forNumber, so unknown numbers map to null here as
     * well.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            NonStandardAdSource> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NonStandardAdSource>() {
                @Override
                public NonStandardAdSource findValueByNumber(int number) {
                    return NonStandardAdSource.forNumber(number);
                }
            };

    /**
     * The wire number of each constant, fixed when the constant is created and returned by
     * getNumber.
     */
    private final int value;

    private NonStandardAdSource(int value) {
        this.value = value;
    }
}
