package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * <pre>
 *工单处理模式
 * </pre>
 */
public enum EWorkOrderHandModel implements Internal.EnumLite {
    /**
     * <pre>
     **未定义处理模式
     * </pre>
     *
     * <code>NO_DEFINE_HANDLE_MODEL = 0;</code>
     */
    NO_DEFINE_HANDLE_MODEL(0),
    /**
     * <pre>
     **默认模式
     * </pre>
     *
     * <code>DEFAULT_HANDLE_MODEL = 1;</code>
     */
    DEFAULT_HANDLE_MODEL(1),
    /**
     * <pre>
     **指定模式
     * </pre>
     *
     * <code>SPECIFY_HANDLE_MODEL = 2;</code>
     */
    SPECIFY_HANDLE_MODEL(2),
    /**
     * <pre>
     **抢单模式
     * </pre>
     *
     * <code>GRAB_HANDLE_MODEL = 3;</code>
     */
    GRAB_HANDLE_MODEL(3),
    /**
     * <pre>
     **多处理人模式
     * </pre>
     *
     * <code>MULTY_HANDLE_MODEL = 4;</code>
     */
    MULTY_HANDLE_MODEL(4),
    /**
     * forNumber never returns UNRECOGNIZED. Its getNumber throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     **未定义处理模式
     * </pre>
     *
     * <code>NO_DEFINE_HANDLE_MODEL = 0;</code>
     */
    public static final int NO_DEFINE_HANDLE_MODEL_VALUE = 0;
    /**
     * <pre>
     **默认模式
     * </pre>
     *
     * <code>DEFAULT_HANDLE_MODEL = 1;</code>
     */
    public static final int DEFAULT_HANDLE_MODEL_VALUE = 1;
    /**
     * <pre>
     **指定模式
     * </pre>
     *
     * <code>SPECIFY_HANDLE_MODEL = 2;</code>
     */
    public static final int SPECIFY_HANDLE_MODEL_VALUE = 2;
    /**
     * <pre>
     **抢单模式
     * </pre>
     *
     * <code>GRAB_HANDLE_MODEL = 3;</code>
     */
    public static final int GRAB_HANDLE_MODEL_VALUE = 3;
    /**
     * <pre>
     **多处理人模式
     * </pre>
     *
     * <code>MULTY_HANDLE_MODEL = 4;</code>
     */
    public static final int MULTY_HANDLE_MODEL_VALUE = 4;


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
    public static EWorkOrderHandModel valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Accepts 0 to 4, where 0 is the undefined mode and not an absent result. Any other number
     * returns null, so callers that switch on the result must guard against null.
     */
    public static EWorkOrderHandModel forNumber(int value) {
        switch (value) {
            case 0:
                return NO_DEFINE_HANDLE_MODEL;
            case 1:
                return DEFAULT_HANDLE_MODEL;
            case 2:
                return SPECIFY_HANDLE_MODEL;
            case 3:
                return GRAB_HANDLE_MODEL;
            case 4:
                return MULTY_HANDLE_MODEL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<EWorkOrderHandModel>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * This delegates to forNumber, so map lookups and direct lookups always agree. A new mode only
     * needs a case there.
     */
    final private static Internal.EnumLiteMap<
                    EWorkOrderHandModel> internalValueMap =
            new Internal.EnumLiteMap<EWorkOrderHandModel>() {
                @Override
                public EWorkOrderHandModel findValueByNumber(int WorkHandModelNumber) {
                    return forNumber(WorkHandModelNumber);
                }
            };

    /**
     * Set once at construction and returned unchanged by getNumber. It must match the
     * corresponding _VALUE constant.
     */
    private final int value;

    private EWorkOrderHandModel(int value) {
        this.value = value;
    }
}
