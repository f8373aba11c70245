package com.ai.marki.protobuf;

/**
 * Payment types a combo may accept, each tied to its wire number. forNumber and getNumber convert
 * between the two.
 */
public enum VipComboPayType implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>VIP_COMBO_PAY_TYPE_UNKONW = 0;</code>
     */
    VIP_COMBO_PAY_TYPE_UNKONW(0),
    /**
     * <code>VIP_COMBO_PAY_TYPE_WECHAT = 1;</code>
     */
    VIP_COMBO_PAY_TYPE_WECHAT(1),
    /**
     * <code>VIP_COMBO_PAY_TYPE_ALI = 2;</code>
     */
    VIP_COMBO_PAY_TYPE_ALI(2),
    /**
     * Stands for wire numbers this enum does not define. forNumber never returns it. Its own
     * number, -1, is not a defined wire number.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VIP_COMBO_PAY_TYPE_UNKONW = 0;</code>
     */
    public static final int VIP_COMBO_PAY_TYPE_UNKONW_VALUE = 0;
    /**
     * <code>VIP_COMBO_PAY_TYPE_WECHAT = 1;</code>
     */
    public static final int VIP_COMBO_PAY_TYPE_WECHAT_VALUE = 1;
    /**
     * <code>VIP_COMBO_PAY_TYPE_ALI = 2;</code>
     */
    public static final int VIP_COMBO_PAY_TYPE_ALI_VALUE = 2;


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
    public static VipComboPayType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static VipComboPayType forNumber(int value) {
        switch (value) {
            case 0: return VIP_COMBO_PAY_TYPE_UNKONW;
            case 1: return VIP_COMBO_PAY_TYPE_WECHAT;
            case 2: return VIP_COMBO_PAY_TYPE_ALI;
            // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must
            // check for null.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VipComboPayType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup the protobuf runtime uses to turn wire numbers into constants. It delegates to
     * forNumber, so it also yields null for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            VipComboPayType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VipComboPayType>() {
                @java.lang.Override
                public VipComboPayType findValueByNumber(int number) {
                    return VipComboPayType.forNumber(number);
                }
            };



    private final int value;

    private VipComboPayType(int value) {
        this.value = value;
    }
}
