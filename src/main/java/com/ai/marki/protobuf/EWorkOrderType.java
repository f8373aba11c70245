package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 *工单类型
 * </pre>
 */
public enum EWorkOrderType implements Internal.EnumLite {
    /**
     * <pre>
     **默认工单类型
     * </pre>
     *
     * <code>DEFAULT_WO_TYPE = 0;</code>
     */
    DEFAULT_WO_TYPE(0),
    /**
     * <pre>
     **报修类工单
     * </pre>
     *
     * <code>REPORT_REPAIR_WO_TYPE = 1;</code>
     */
    REPORT_REPAIR_WO_TYPE(1),
    /**
     * <pre>
     **投诉建议
     * </pre>
     *
     * <code>COMPLAINTS_SUGGESTIONS_WO_TYPE = 2;</code>
     */
    COMPLAINTS_SUGGESTIONS_WO_TYPE(2),
    /**
     * <pre>
     **其他类工单
     * </pre>
     *
     * <code>OTHER_WO_TYPE = 3;</code>
     */
    OTHER_WO_TYPE(3),
    /**
     * forNumber never returns UNRECOGNIZED. Its getNumber throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     **默认工单类型
     * </pre>
     *
     * <code>DEFAULT_WO_TYPE = 0;</code>
     */
    public static final int DEFAULT_WO_TYPE_VALUE = 0;
    /**
     * <pre>
     **报修类工单
     * </pre>
     *
     * <code>REPORT_REPAIR_WO_TYPE = 1;</code>
     */
    public static final int REPORT_REPAIR_WO_TYPE_VALUE = 1;
    /**
     * <pre>
     **投诉建议
     * </pre>
     *
     * <code>COMPLAINTS_SUGGESTIONS_WO_TYPE = 2;</code>
     */
    public static final int COMPLAINTS_SUGGESTIONS_WO_TYPE_VALUE = 2;
    /**
     * <pre>
     **其他类工单
     * </pre>
     *
     * <code>OTHER_WO_TYPE = 3;</code>
     */
    public static final int OTHER_WO_TYPE_VALUE = 3;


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
    public static EWorkOrderType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Accepts 0 to 3, and each case must match the constructor argument of its constant. Any other
     * number, including -1, returns null rather than UNRECOGNIZED.
     */
    public static EWorkOrderType forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT_WO_TYPE;
            case 1:
                return REPORT_REPAIR_WO_TYPE;
            case 2:
                return COMPLAINTS_SUGGESTIONS_WO_TYPE;
            case 3:
                return OTHER_WO_TYPE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EWorkOrderType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * This delegates to forNumber, so a new type only needs a case there to be found through this
     * map too.
     */
    final private static Internal.EnumLiteMap<
                    EWorkOrderType> internalValueMap =
            new Internal.EnumLiteMap<EWorkOrderType>() {
                @Override
                public EWorkOrderType findValueByNumber(int WorkOrderTypeNumber) {
                    return forNumber(WorkOrderTypeNumber);
                }
            };

    /**
     * Fixed at construction. It must match the _VALUE constant of the same name, for example
     * OTHER_WO_TYPE and 3.
     */
    private final int value;

    private EWorkOrderType(int value) {
        this.value = value;
    }

}
