package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 * 产品类型
 * </pre>
 * <p>
 * Protobuf enum {@code ProductType}
 */
public enum ProductType
        implements Internal.EnumLite {
    /**
     * <pre>
     * 消费型
     * </pre>
     * <p>
     * <code>PT_CONSUMABLE = 0;</code>
     */
    PT_CONSUMABLE(0),
    /**
     * <pre>
     * 非消费型
     * </pre>
     * <p>
     * <code>PT_NON_CONSUMABLE = 1;</code>
     */
    PT_NON_CONSUMABLE(1),
    /**
     * <pre>
     * 自动续订订阅
     * </pre>
     * <p>
     * <code>PT_AUTO_RENEWABLE_SUBSCRIPTION = 2;</code>
     */
    PT_AUTO_RENEWABLE_SUBSCRIPTION(2),
    /**
     * <pre>
     * 不可续期一次性订阅
     * </pre>
     * <p>
     * <code>PT_NON_RENEWABLE_SUBSCRIPTION = 3;</code>
     */
    PT_NON_RENEWABLE_SUBSCRIPTION(3),
    /**
     * forNumber has no case for this constant, so forNumber(-1) returns null, not UNRECOGNIZED.
     * getNumber on this constant throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 消费型
     * </pre>
     * <p>
     * <code>PT_CONSUMABLE = 0;</code>
     */
    public static final int PT_CONSUMABLE_VALUE = 0;
    /**
     * <pre>
     * 非消费型
     * </pre>
     * <p>
     * <code>PT_NON_CONSUMABLE = 1;</code>
     */
    public static final int PT_NON_CONSUMABLE_VALUE = 1;
    /**
     * <pre>
     * 自动续订订阅
     * </pre>
     * <p>
     * <code>PT_AUTO_RENEWABLE_SUBSCRIPTION = 2;</code>
     */
    public static final int PT_AUTO_RENEWABLE_SUBSCRIPTION_VALUE = 2;
    /**
     * <pre>
     * 不可续期一次性订阅
     * </pre>
     * <p>
     * <code>PT_NON_RENEWABLE_SUBSCRIPTION = 3;</code>
     */
    public static final int PT_NON_RENEWABLE_SUBSCRIPTION_VALUE = 3;


    /**
     * This is the wire number fixed at declaration. The _VALUE constants repeat the same numbers
     * as compile-time ints, so they can be used as switch labels.
     */
    @Override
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
    @Deprecated
    public static ProductType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ProductType forNumber(int value) {
        // Any number outside 0 to 3 yields null instead of throwing, so callers must check the
        // result for null.
        switch (value) {
            case 0:
                return PT_CONSUMABLE;
            case 1:
                return PT_NON_CONSUMABLE;
            case 2:
                return PT_AUTO_RENEWABLE_SUBSCRIPTION;
            case 3:
                return PT_NON_RENEWABLE_SUBSCRIPTION;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ProductType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The map lookup goes through forNumber, so unknown numbers give null here as well.
     */
    private static final Internal.EnumLiteMap<
            ProductType> internalValueMap =
            new Internal.EnumLiteMap<ProductType>() {
                @Override
                public ProductType findValueByNumber(int number) {
                    return ProductType.forNumber(number);
                }
            };

    private final int value;

    private ProductType(int value) {
        this.value = value;
    }
}
