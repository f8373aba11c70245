package com.ai.marki.protobuf;

/**
 * <pre>
 * 车队logo枚举类
 * </pre>
 *
 * Protobuf enum {@code com.ai.marki.protobuf.TeamLogoType}
 */
public enum TeamLogoType
        implements com.google.protobuf.Internal.EnumLite {

    /**
     * <pre>
     * 未知车队logo
     * </pre>
     *
     * <code>UnknownTeamLogoType = 0;</code>
     */
    UnknownTeamLogoType(0),

    /**
     * <pre>
     * 开机页面图片
     * </pre>
     *
     * <code>BootPageTeamLogoType = 1;</code>
     */
    BootPageTeamLogoType(1),

    /**
     * <pre>
     * 车队二维码
     * </pre>
     *
     * <code>QRCodeTeamLogoType = 2;</code>
     */
    QRCodeTeamLogoType(2),

    /**
     * <pre>
     * 邀请加入车队
     * </pre>
     *
     * <code>InviteTeamLogoType = 3;</code>
     */
    InviteTeamLogoType(3),

    /**
     * <pre>
     * 反馈
     * </pre>
     *
     * <code>FeedbackTeamLogoType = 4;</code>
     */
    FeedbackTeamLogoType(4),
    /**
     * Stands for a number read from input that none of the constants above carries. getNumber
     * throws IllegalArgumentException for it, and forNumber(-1) gives null rather than this
     * constant.
     */
    UNRECOGNIZED(-1),

    ;

    /**
     * <pre>
     * 未知车队logo
     * </pre>
     *
     * <code>UnknownTeamLogoType = 0;</code>
     */
    public static final int UnknownTeamLogoType_VALUE = 0;
    /**
     * <pre>
     * 开机页面图片
     * </pre>
     *
     * <code>BootPageTeamLogoType = 1;</code>
     */
    public static final int BootPageTeamLogoType_VALUE = 1;
    /**
     * <pre>
     * 车队二维码
     * </pre>
     *
     * <code>QRCodeTeamLogoType = 2;</code>
     */
    public static final int QRCodeTeamLogoType_VALUE = 2;
    /**
     * <pre>
     * 邀请加入车队
     * </pre>
     *
     * <code>InviteTeamLogoType = 3;</code>
     */
    public static final int InviteTeamLogoType_VALUE = 3;
    /**
     * <pre>
     * 反馈
     * </pre>
     *
     * <code>FeedbackTeamLogoType = 4;</code>
     */
    public static final int FeedbackTeamLogoType_VALUE = 4;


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
    public static TeamLogoType valueOf(int value) {
        // Same result as forNumber, including null for unknown numbers.
        return forNumber(value);
    }

    /**
     * Gives null for any number outside 0 to 4, -1 included, so callers must check for null.
     */
    public static TeamLogoType forNumber(int value) {
        switch (value) {
            case 0: return UnknownTeamLogoType;
            case 1: return BootPageTeamLogoType;
            case 2: return QRCodeTeamLogoType;
            case 3: return InviteTeamLogoType;
            case 4: return FeedbackTeamLogoType;
            default: return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<TeamLogoType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private final static com.google.protobuf.Internal.EnumLiteMap<
            TeamLogoType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<TeamLogoType>() {
                @Override
                public TeamLogoType findValueByNumber(int number) {
                    // Delegates to forNumber so that lookups through this map and through
                    // forNumber always agree.
                    return TeamLogoType.forNumber(number);
                }
            };

    /**
     * The number written to and read from the wire. Data stored earlier holds these numbers, so a
     * number must never move to another constant.
     */
    private final int value;

    private TeamLogoType(int value) {
        this.value = value;
    }
}
