package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 *工单状态
 * </pre>
 */
public enum EWorkOrderStatus implements Internal.EnumLite {
    /**
     * <pre>
     **默认状态
     * </pre>
     *
     * <code>DEFAULT_WORK_ORDER_STATUS = 0;</code>
     */
    DEFAULT_WORK_ORDER_STATUS(0),
    /**
     * <pre>
     **未开始
     * </pre>
     *
     * <code>NOT_START_WORK_ORDER = 1;</code>
     */
    NOT_START_WORK_ORDER(1),
    /**
     * <pre>
     **进行中
     * </pre>
     *
     * <code>IN_PROCESS_WORK_ORDER = 2;</code>
     */
    IN_PROCESS_WORK_ORDER(2),
    /**
     * <pre>
     **未通过
     * </pre>
     *
     * <code>NOT_ACCEPT_WORK_ORDER = 3;</code>
     */
    NOT_ACCEPT_WORK_ORDER(3),
    /**
     * <pre>
     **已结束
     * </pre>
     *
     * <code>FINISHED_WORK_ORDER = 4;</code>
     */
    FINISHED_WORK_ORDER(4),
    /**
     * <pre>
     **待抢单
     * </pre>
     *
     * <code>GRAB_MODEL_WORK_ORDER = 5;</code>
     */
    GRAB_MODEL_WORK_ORDER(5),
    /**
     * <pre>
     **已删除
     * </pre>
     *
     * <code>DEL_WORK_ORDER = -1;</code>
     */
    DEL_WORK_ORDER(-1),
    /**
     * DEL_WORK_ORDER and UNRECOGNIZED both hold -1, but getNumber throws IllegalArgumentException
     * on UNRECOGNIZED.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     **默认状态
     * </pre>
     *
     * <code>DEFAULT_WORK_ORDER_STATUS = 0;</code>
     */
    public static final int DEFAULT_WORK_ORDER_STATUS_VALUE = 0;
    /**
     * <pre>
     **未开始
     * </pre>
     *
     * <code>NOT_START_WORK_ORDER = 1;</code>
     */
    public static final int NOT_START_WORK_ORDER_VALUE = 1;
    /**
     * <pre>
     **进行中
     * </pre>
     *
     * <code>IN_PROCESS_WORK_ORDER = 2;</code>
     */
    public static final int IN_PROCESS_WORK_ORDER_VALUE = 2;
    /**
     * <pre>
     **未通过
     * </pre>
     *
     * <code>NOT_ACCEPT_WORK_ORDER = 3;</code>
     */
    public static final int NOT_ACCEPT_WORK_ORDER_VALUE = 3;
    /**
     * <pre>
     **已结束
     * </pre>
     *
     * <code>FINISHED_WORK_ORDER = 4;</code>
     */
    public static final int FINISHED_WORK_ORDER_VALUE = 4;
    /**
     * <pre>
     **待抢单
     * </pre>
     *
     * <code>GRAB_MODEL_WORK_ORDER = 5;</code>
     */
    public static final int GRAB_MODEL_WORK_ORDER_VALUE = 5;
    /**
     * <pre>
     **已删除
     * </pre>
     *
     * <code>DEL_WORK_ORDER = -1;</code>
     */
    public static final int DEL_WORK_ORDER_VALUE = -1;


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
    public static EWorkOrderStatus valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Real statuses run from -1 to 5. Any other number returns null, which callers must check
     * before use.
     */
    public static EWorkOrderStatus forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT_WORK_ORDER_STATUS;
            case 1:
                return NOT_START_WORK_ORDER;
            case 2:
                return IN_PROCESS_WORK_ORDER;
            case 3:
                return NOT_ACCEPT_WORK_ORDER;
            case 4:
                return FINISHED_WORK_ORDER;
            case 5:
                return GRAB_MODEL_WORK_ORDER;
            // -1 maps to DEL_WORK_ORDER, never to UNRECOGNIZED, so a deleted status comes back as
            // deleted when looked up by its number.
            case -1:
                return DEL_WORK_ORDER;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EWorkOrderStatus>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Number lookups through this map follow forNumber exactly, so -1 also resolves to
     * DEL_WORK_ORDER here.
     */
    final private static Internal.EnumLiteMap<
                    EWorkOrderStatus> internalValueMap =
            new Internal.EnumLiteMap<EWorkOrderStatus>() {
                @Override
                public EWorkOrderStatus findValueByNumber(int WorkOrderStatusNumber) {
                    return forNumber(WorkOrderStatusNumber);
                }
            };

    private final int value;

    private EWorkOrderStatus(int value) {
        this.value = value;
    }
}
