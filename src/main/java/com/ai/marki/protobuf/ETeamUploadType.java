/*
 * Maps the wire integers 0 to 3 to upload kinds and back, as a protobuf lite enum. forNumber
 * resolves a number through a switch, and valueOf and internalValueMap both route through it, so
 * they return the same constant or null. UNRECOGNIZED carries -1 but has no case in forNumber, and
 * its getNumber throws IllegalArgumentException instead of returning -1.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum ETeamUploadType implements Internal.EnumLite {
    ETM_UPLOAD_NULL(0),
    ETM_UPLOAD_SHOT(1),
    ETM_UPLOAD_ALL(2),
    ETM_UPLOAD_AUTO(3),
    UNRECOGNIZED(-1),
    ;

    public static final int ETM_UPLOAD_NULL_VALUE = 0;
    public static final int ETM_UPLOAD_SHOT_VALUE = 1;
    /**
     * The declaration order differs from the numbering: ETM_UPLOAD_AUTO_VALUE is 3 and
     * ETM_UPLOAD_ALL_VALUE is 2, which matches forNumber, where 2 gives ETM_UPLOAD_ALL.
     */
    public static final int ETM_UPLOAD_AUTO_VALUE = 3;
    public static final int ETM_UPLOAD_ALL_VALUE = 2;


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
    public static ETeamUploadType valueOf(int value) {
        return forNumber(value);
    }

    public static ETeamUploadType forNumber(int value) {
        switch (value) {
            case 0:
                return ETM_UPLOAD_NULL;
            case 1:
                return ETM_UPLOAD_SHOT;
            case 2:
                return ETM_UPLOAD_ALL;
            case 3:
                return ETM_UPLOAD_AUTO;
            default:
                // Unknown numbers such as 4 or -1 return null, not UNRECOGNIZED.
                return null;
        }
    }

    public static Internal.EnumLiteMap<com.ai.marki.protobuf.ETeamUploadType>
            internalGetValueMap() {
        return internalValueMap;
    }

    final private static Internal.EnumLiteMap<
            ETeamUploadType> internalValueMap =
            new Internal.EnumLiteMap<ETeamUploadType>() {
                @Override
                public ETeamUploadType findValueByNumber(int UploadTypeNumber) {
                    return com.ai.marki.protobuf.ETeamUploadType.forNumber(UploadTypeNumber);
                }
            };

    private final int value;

    private ETeamUploadType(int value) {
        this.value = value;
    }
}
