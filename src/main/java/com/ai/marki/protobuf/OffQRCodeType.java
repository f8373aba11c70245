package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Numbers 0 to 12 map to the listed constants. UNRECOGNIZED holds -1, and no listed number maps to
 * it.
 */
public enum OffQRCodeType
        implements Internal.EnumLite {
    /**
     * <code>TDEFAULT = 0;</code>
     */
    TDEFAULT(0),
    /**
     * <pre>
     *个人信息自定义菜单跳转
     * </pre>
     *
     * <code>TMENUE = 1;</code>
     */
    TMENUE(1),
    /**
     * <pre>
     *更多标签
     * </pre>
     *
     * <code>TLOGO_MARK = 2;</code>
     */
    TLOGO_MARK(2),
    /**
     * <code>TTEAM_CONTACT = 3;</code>
     */
    TTEAM_CONTACT(3),
    /**
     * <code>TWB_INS = 4;</code>
     */
    TWB_INS(4),
    /**
     * <code>TPLUG = 5;</code>
     */
    TPLUG(5),
    /**
     * <pre>
     *车牌自定义
     * </pre>
     *
     * <code>TWB_CAR_PLATE = 6;</code>
     */
    TWB_CAR_PLATE(6),
    /**
     * <pre>
     *其它标签
     * </pre>
     *
     * <code>TWB_LOGO_MARK = 7;</code>
     */
    TWB_LOGO_MARK(7),
    /**
     * <pre>
     *组织架构
     * </pre>
     *
     * <code>TWB_ORG = 8;</code>
     */
    TWB_ORG(8),
    /**
     * <pre>
     *云名片管理
     * </pre>
     *
     * <code>TWB_WEB_MANAGE = 9;</code>
     */
    TWB_WEB_MANAGE(9),
    /**
     * <pre>
     *VIP
     * </pre>
     *
     * <code>TVIP = 10;</code>
     */
    TVIP(10),
    /**
     * <code>TVIP_LOGO_MARK = 11;</code>
     */
    TVIP_LOGO_MARK(11),
    /**
     * <code>TMARK_MORE = 12;</code>
     */
    TMARK_MORE(12),
    /**
     * forNumber never returns this constant, and getNumber on it throws IllegalArgumentException.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TDEFAULT = 0;</code>
     */
    public static final int TDEFAULT_VALUE = 0;
    /**
     * <pre>
     *个人信息自定义菜单跳转
     * </pre>
     *
     * <code>TMENUE = 1;</code>
     */
    public static final int TMENUE_VALUE = 1;
    /**
     * <pre>
     *更多标签
     * </pre>
     *
     * <code>TLOGO_MARK = 2;</code>
     */
    public static final int TLOGO_MARK_VALUE = 2;
    /**
     * <code>TTEAM_CONTACT = 3;</code>
     */
    public static final int TTEAM_CONTACT_VALUE = 3;
    /**
     * <code>TWB_INS = 4;</code>
     */
    public static final int TWB_INS_VALUE = 4;
    /**
     * <code>TPLUG = 5;</code>
     */
    public static final int TPLUG_VALUE = 5;
    /**
     * <pre>
     *车牌自定义
     * </pre>
     *
     * <code>TWB_CAR_PLATE = 6;</code>
     */
    public static final int TWB_CAR_PLATE_VALUE = 6;
    /**
     * <pre>
     *其它标签
     * </pre>
     *
     * <code>TWB_LOGO_MARK = 7;</code>
     */
    public static final int TWB_LOGO_MARK_VALUE = 7;
    /**
     * <pre>
     *组织架构
     * </pre>
     *
     * <code>TWB_ORG = 8;</code>
     */
    public static final int TWB_ORG_VALUE = 8;
    /**
     * <pre>
     *云名片管理
     * </pre>
     *
     * <code>TWB_WEB_MANAGE = 9;</code>
     */
    public static final int TWB_WEB_MANAGE_VALUE = 9;
    /**
     * <pre>
     *VIP
     * </pre>
     *
     * <code>TVIP = 10;</code>
     */
    public static final int TVIP_VALUE = 10;
    /**
     * <code>TVIP_LOGO_MARK = 11;</code>
     */
    public static final int TVIP_LOGO_MARK_VALUE = 11;
    /**
     * <code>TMARK_MORE = 12;</code>
     */
    public static final int TMARK_MORE_VALUE = 12;


    /**
     * Returns null for any number outside 0 to 12, including -1, so callers must check the result
     * before using it.
     */
    public static OffQRCodeType forNumber(int value) {
        switch (value) {
            case 0:
                return TDEFAULT;
            case 1:
                return TMENUE;
            case 2:
                return TLOGO_MARK;
            case 3:
                return TTEAM_CONTACT;
            case 4:
                return TWB_INS;
            case 5:
                return TPLUG;
            case 6:
                return TWB_CAR_PLATE;
            case 7:
                return TWB_LOGO_MARK;
            case 8:
                return TWB_ORG;
            case 9:
                return TWB_WEB_MANAGE;
            case 10:
                return TVIP;
            case 11:
                return TVIP_LOGO_MARK;
            case 12:
                return TMARK_MORE;
            default:
                return null;
        }
    }


    /**
     * Gives the same result as forNumber, including null for numbers that are not listed.
     */
    @Deprecated
    public static OffQRCodeType valueOf(int value) {
        return forNumber(value);
    }

    public static Internal.EnumLiteMap<OffQRCodeType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup the protobuf runtime uses to turn a wire number into a constant. It delegates to
     * forNumber, so an unlisted number gives null.
     */
    private static final Internal.EnumLiteMap<
            OffQRCodeType> internalValueMap =
            new Internal.EnumLiteMap<OffQRCodeType>() {
                public OffQRCodeType findValueByNumber(int number) {
                    return OffQRCodeType.forNumber(number);
                }
            };


    private final int value;

    /**
     * The number is fixed per constant and is the value written on the wire.
     */
    OffQRCodeType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
