package com.ai.marki.protobuf;

/**
 * <pre>
 *套餐类型
 * </pre>
 */
public enum VipComboType implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>VIP_COMBO_UNKOWN = 0;</code>
     */
    VIP_COMBO_UNKOWN(0),
    /**
     * <code>VIP_COMBO_SUBSCRIBE = 1;</code>
     */
    VIP_COMBO_SUBSCRIBE(1),
    /**
     * <code>VIP_COMBO_PRODUCT = 2;</code>
     */
    VIP_COMBO_PRODUCT(2),
    /**
     * Stands for wire numbers outside 0 to 2. forNumber never returns it, and its number, -1, is
     * never a valid wire value.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VIP_COMBO_UNKOWN = 0;</code>
     */
    public static final int VIP_COMBO_UNKOWN_VALUE = 0;
    /**
     * <code>VIP_COMBO_SUBSCRIBE = 1;</code>
     */
    public static final int VIP_COMBO_SUBSCRIBE_VALUE = 1;
    /**
     * <code>VIP_COMBO_PRODUCT = 2;</code>
     */
    public static final int VIP_COMBO_PRODUCT_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static VipComboType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static VipComboType forNumber(int value) {
        // Only 0, 1 and 2 map to constants. Any other input, including -1, returns null.
        switch (value) {
            case 0: return VIP_COMBO_UNKOWN;
            case 1: return VIP_COMBO_SUBSCRIBE;
            case 2: return VIP_COMBO_PRODUCT;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VipComboType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup the protobuf runtime uses for VipComboType numbers. It shares forNumber's null result
     * for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            VipComboType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VipComboType>() {
                @java.lang.Override
                public VipComboType findValueByNumber(int number) {
                    return VipComboType.forNumber(number);
                }
            };



    private final int value;

    private VipComboType(int value) {
        this.value = value;
    }
}
