package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 *工单进程类型
 * </pre>
 */
public enum EWorkOrderProgressType implements Internal.EnumLite {
    /**
     * <pre>
     **进程类型未定义
     * </pre>
     *
     * <code>DEFAULT_WO_PROGRESS_TYPE = 0;</code>
     */
    DEFAULT_WO_PROGRESS_TYPE(0),
    /**
     * <pre>
     **更新工单整改项状态信息
     * </pre>
     *
     * <code>UPDATE_WO_PROGRESS = 1;</code>
     */
    UPDATE_WO_PROGRESS(1),
    /**
     * <pre>
     **添加整改项进程备注
     * </pre>
     *
     * <code>ADD_WO_PROGRESS_REMARK = 2;</code>
     */
    ADD_WO_PROGRESS_REMARK(2),
    /**
     * <pre>
     **变更工单整改项负责人
     * </pre>
     *
     * <code>CHANGE_WO_WORKER_USER = 3;</code>
     */
    CHANGE_WO_WORKER_USER(3),
    /**
     * <pre>
     **提交工单
     * </pre>
     *
     * <code>SUBMIT_WORK_ORDER = 4;</code>
     */
    SUBMIT_WORK_ORDER(4),
    /**
     * <pre>
     **驳回工单
     * </pre>
     *
     * <code>REJECT_WORK_ORDER = 5;</code>
     */
    REJECT_WORK_ORDER(5),
    /**
     * <pre>
     **完结工单
     * </pre>
     *
     * <code>FINISH_WORK_ORDER = 6;</code>
     */
    FINISH_WORK_ORDER(6),
    /**
     * <pre>
     **延迟截止时间
     * </pre>
     *
     * <code>UPDATE_WO_END_TIME = 7;</code>
     */
    UPDATE_WO_END_TIME(7),
    /**
     * UNRECOGNIZED is -1, below every real progress type, and forNumber never produces it.
     * getNumber on it throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     **进程类型未定义
     * </pre>
     *
     * <code>DEFAULT_WO_PROGRESS_TYPE = 0;</code>
     */
    public static final int DEFAULT_WO_PROGRESS_TYPE_VALUE = 0;
    /**
     * <pre>
     **更新工单整改项状态信息
     * </pre>
     *
     * <code>UPDATE_WO_PROGRESS = 1;</code>
     */
    public static final int UPDATE_WO_PROGRESS_VALUE = 1;
    /**
     * <pre>
     **添加整改项进程备注
     * </pre>
     *
     * <code>ADD_WO_PROGRESS_REMARK = 2;</code>
     */
    public static final int ADD_WO_PROGRESS_REMARK_VALUE = 2;
    /**
     * <pre>
     **变更工单整改项负责人
     * </pre>
     *
     * <code>CHANGE_WO_WORKER_USER = 3;</code>
     */
    public static final int CHANGE_WO_WORKER_USER_VALUE = 3;
    /**
     * <pre>
     **提交工单
     * </pre>
     *
     * <code>SUBMIT_WORK_ORDER = 4;</code>
     */
    public static final int SUBMIT_WORK_ORDER_VALUE = 4;
    /**
     * <pre>
     **驳回工单
     * </pre>
     *
     * <code>REJECT_WORK_ORDER = 5;</code>
     */
    public static final int REJECT_WORK_ORDER_VALUE = 5;
    /**
     * <pre>
     **完结工单
     * </pre>
     *
     * <code>FINISH_WORK_ORDER = 6;</code>
     */
    public static final int FINISH_WORK_ORDER_VALUE = 6;
    /**
     * <pre>
     **延迟截止时间
     * </pre>
     *
     * <code>UPDATE_WO_END_TIME = 7;</code>
     */
    public static final int UPDATE_WO_END_TIME_VALUE = 7;


    /**
     * Returns the number stored at construction. Reordering constants leaves these numbers intact,
     * but renumbering one changes what is sent.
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
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EWorkOrderProgressType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Accepts 0 to 7, and each case must match its constant's constructor argument; for example, 7
     * maps to UPDATE_WO_END_TIME. Numbers outside that range, including -1, return null rather
     * than UNRECOGNIZED.
     */
    public static EWorkOrderProgressType forNumber(int value) {
        switch (value) {
            case 0:
                return DEFAULT_WO_PROGRESS_TYPE;
            case 1:
                return UPDATE_WO_PROGRESS;
            case 2:
                return ADD_WO_PROGRESS_REMARK;
            case 3:
                return CHANGE_WO_WORKER_USER;
            case 4:
                return SUBMIT_WORK_ORDER;
            case 5:
                return REJECT_WORK_ORDER;
            case 6:
                return FINISH_WORK_ORDER;
            case 7:
                return UPDATE_WO_END_TIME;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EWorkOrderProgressType>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * This delegates to forNumber, so map lookups give the same result as direct lookups,
     * including null for unknown numbers.
     */
    final private static Internal.EnumLiteMap<
                    EWorkOrderProgressType> internalValueMap =
            new Internal.EnumLiteMap<EWorkOrderProgressType>() {
                @Override
                public EWorkOrderProgressType findValueByNumber(int WorkProgressTypeNumber) {
                    return forNumber(WorkProgressTypeNumber);
                }
            };

    /**
     * Must equal the matching _VALUE constant, because code outside this enum compares against
     * those constants.
     */
    private final int value;

    private EWorkOrderProgressType(int value) {
        this.value = value;
    }
}
