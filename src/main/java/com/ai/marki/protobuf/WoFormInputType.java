package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Form input kinds: 0 is the default, 1 a text input box, 2 an image upload box, 3 a list. The
 * _VALUE constants are compile-time ints, so they can be used as switch labels on raw numbers.
 */
public enum WoFormInputType implements Internal.EnumLite {
    /**
     * <code>WoFormInputTypeDef = 0;</code>
     */
    WoFormInputTypeDef(0),
    /**
     * <pre>
     *文本输入框
     * </pre>
     *
     * <code>WoFormInputTypeText = 1;</code>
     */
    WoFormInputTypeText(1),
    /**
     * <pre>
     *图片上传输入框
     * </pre>
     *
     * <code>WoFormInputTypeImg = 2;</code>
     */
    WoFormInputTypeImg(2),
    /**
     * <pre>
     *列表
     * </pre>
     *
     * <code>WoFormInputTypeChoice = 3;</code>
     */
    WoFormInputTypeChoice(3),
    /**
     * forNumber never returns this constant; it covers numbers without a constant here. Its
     * getNumber throws, since -1 is not a valid wire number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>WoFormInputTypeDef = 0;</code>
     */
    public static final int WoFormInputTypeDef_VALUE = 0;
    /**
     * <pre>
     *文本输入框
     * </pre>
     *
     * <code>WoFormInputTypeText = 1;</code>
     */
    public static final int WoFormInputTypeText_VALUE = 1;
    /**
     * <pre>
     *图片上传输入框
     * </pre>
     *
     * <code>WoFormInputTypeImg = 2;</code>
     */
    public static final int WoFormInputTypeImg_VALUE = 2;
    /**
     * <pre>
     *列表
     * </pre>
     *
     * <code>WoFormInputTypeChoice = 3;</code>
     */
    public static final int WoFormInputTypeChoice_VALUE = 3;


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
    public static WoFormInputType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null for any number outside 0 to 3, including -1, so callers must check for null.
     */
    public static WoFormInputType forNumber(int value) {
        switch (value) {
            case 0: return WoFormInputTypeDef;
            case 1: return WoFormInputTypeText;
            case 2: return WoFormInputTypeImg;
            case 3: return WoFormInputTypeChoice;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<WoFormInputType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * This map is handed to the protobuf library for number lookups. It delegates to forNumber, so
     * both always agree.
     */
    private static final Internal.EnumLiteMap<
            WoFormInputType> internalValueMap =
            new Internal.EnumLiteMap<WoFormInputType>() {
                public WoFormInputType findValueByNumber(int number) {
                    return WoFormInputType.forNumber(number);
                }
            };

    private final int value;

    private WoFormInputType(int value) {
        this.value = value;
    }
}
