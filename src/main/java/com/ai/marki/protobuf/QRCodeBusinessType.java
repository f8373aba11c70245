/*
 * Maps QR-code business types to protobuf enum numbers 0 through 10 and back. forNumber does the
 * lookup; internalValueMap and the deprecated valueOf both call it. It returns null for any number
 * outside 0 to 10, so callers must handle a missing result. getNumber goes the other way and
 * throws for UNRECOGNIZED.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum QRCodeBusinessType implements Internal.EnumLite {
    BusinessTypeUnknown(0),
    BusinessTypeName(1),
    BusinessTypeIdentityCard(2),
    BusinessTypeGender(3),
    BusinessTypePlateNumber(4),
    BusinessTypeRemark(5),
    BusinessTypeSyncTask(6),
    BusinessTypeWorkType(7),
    BusinessTypeWorkerUid(8),
    BusinessTypeWorkerTid(9),
    BusinessTypeWorkerLink(10),
    /**
     * Stands for numbers this build does not know. getNumber throws IllegalArgumentException for
     * it.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each _VALUE constant repeats a constant's number as a compile-time int, which can be used
     * where an enum cannot, such as a switch on a raw number.
     */
    public static final int BusinessTypeGender_VALUE = 3;
    public static final int BusinessTypeIdentityCard_VALUE = 2;
    public static final int BusinessTypeName_VALUE = 1;
    public static final int BusinessTypePlateNumber_VALUE = 4;
    public static final int BusinessTypeRemark_VALUE = 5;
    public static final int BusinessTypeSyncTask_VALUE = 6;
    public static final int BusinessTypeUnknown_VALUE = 0;
    public static final int BusinessTypeWorkType_VALUE = 7;
    public static final int BusinessTypeWorkerLink_VALUE = 10;
    public static final int BusinessTypeWorkerTid_VALUE = 9;
    public static final int BusinessTypeWorkerUid_VALUE = 8;
    /**
     * Adapter the protobuf runtime uses to turn wire numbers into constants; it only calls
     * forNumber.
     */
    private static final Internal.EnumLiteMap<QRCodeBusinessType> internalValueMap;
    private final int value;

    static {
        internalValueMap = new Internal.EnumLiteMap<QRCodeBusinessType>() {
            @Override
            public QRCodeBusinessType findValueByNumber(int number) {
                return QRCodeBusinessType.forNumber(number);
            }
        };
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static QRCodeBusinessType valueOf(int number) {
        return forNumber(number);
    }

    public static QRCodeBusinessType forNumber(int number) {
        // Checks run in order. Example: 7 fails six tests and returns BusinessTypeWorkType.
        // Numbers such as 11 or -1 reach the last check and give null, so forNumber never returns
        // UNRECOGNIZED.
        if (number == 0) {
            return BusinessTypeUnknown;
        }
        if (number == 1) {
            return BusinessTypeName;
        }
        if (number == 2) {
            return BusinessTypeIdentityCard;
        }
        if (number == 3) {
            return BusinessTypeGender;
        }
        if (number == 4) {
            return BusinessTypePlateNumber;
        }
        if (number == 5) {
            return BusinessTypeRemark;
        }
        if (number == 6) {
            return BusinessTypeSyncTask;
        }
        if (number == 7) {
            return BusinessTypeWorkType;
        }
        if (number == 8) {
            return BusinessTypeWorkerUid;
        }
        if (number == 9) {
            return BusinessTypeWorkerTid;
        }
        // Only 10 is left at this point; every other number returns null.
        if (number != 10) {
            return null;
        }
        return BusinessTypeWorkerLink;
    }

    public static Internal.EnumLiteMap<QRCodeBusinessType> internalGetValueMap() {
        return internalValueMap;
    }

    private QRCodeBusinessType(int value) {
        this.value = value;
    }
}
