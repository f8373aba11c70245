package com.ai.marki.protobuf;

/**
 * Kinds of VIP goods, each tied to its wire number from 0 to 3.
 */
public enum VipGoodType implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>VTDefault = 0;</code>
     */
    VTDefault(0),
    /**
     * <code>VTUserVip = 1;</code>
     */
    VTUserVip(1),
    /**
     * <code>VTTeamVip = 2;</code>
     */
    VTTeamVip(2),
    /**
     * <code>VTAdFree = 3;</code>
     */
    VTAdFree(3),
    /**
     * Stands for wire numbers outside 0 to 3. forNumber never returns it, and getNumber throws
     * IllegalArgumentException for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>VTDefault = 0;</code>
     */
    public static final int VTDefault_VALUE = 0;
    /**
     * <code>VTUserVip = 1;</code>
     */
    public static final int VTUserVip_VALUE = 1;
    /**
     * <code>VTTeamVip = 2;</code>
     */
    public static final int VTTeamVip_VALUE = 2;
    /**
     * <code>VTAdFree = 3;</code>
     */
    public static final int VTAdFree_VALUE = 3;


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
    public static VipGoodType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static VipGoodType forNumber(int value) {
        switch (value) {
            case 0: return VTDefault;
            case 1: return VTUserVip;
            case 2: return VTTeamVip;
            case 3: return VTAdFree;
            // Numbers outside 0 to 3 return null, not UNRECOGNIZED. A caller that wants a non-null
            // constant has to map null itself.
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VipGoodType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup the protobuf runtime uses for VipGoodType numbers. Like forNumber, it returns null
     * for unknown ones.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
            VipGoodType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VipGoodType>() {
                @java.lang.Override
                public VipGoodType findValueByNumber(int number) {
                    return VipGoodType.forNumber(number);
                }
            };



    private final int value;

    private VipGoodType(int value) {
        this.value = value;
    }
}
