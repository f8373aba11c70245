/*
 * Lists the error kinds a record can carry as protobuf-lite enum values and converts between them
 * and their wire numbers. forNumber holds the number-to-constant mapping; valueOf(int) and the
 * internal value map both delegate to it.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

/**
 * Wire numbers are fixed once used. UNRECOGNIZED throws IllegalArgumentException from getNumber.
 */
public enum RecordInsErrType implements Internal.EnumLite {
    RecordInsErrTypeDefault(0),
    RecordInsErrTypeNoInTeam(1),
    RecordInsErrTypePointDel(2),
    RecordInsErrTypePointNoRoute(3),
    RecordInsErrTypeNoInTime(4),
    /**
     * UNRECOGNIZED stands for numbers this code does not know; forNumber does not return it and
     * gives null for such numbers instead.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Compile-time copies of the wire numbers, usable as switch case labels; each must equal the
     * number given to its constant above.
     */
    public static final int RecordInsErrTypeDefault_VALUE = 0;
    public static final int RecordInsErrTypeNoInTeam_VALUE = 1;
    public static final int RecordInsErrTypeNoInTime_VALUE = 4;
    public static final int RecordInsErrTypePointDel_VALUE = 2;
    public static final int RecordInsErrTypePointNoRoute_VALUE = 3;
    private static final Internal.EnumLiteMap<RecordInsErrType> internalValueMap;
    private final int value;

    static {
        // Adapter the protobuf-lite runtime uses to turn a parsed number into a constant; unknown
        // numbers give null.
        internalValueMap = new Internal.EnumLiteMap<RecordInsErrType>() {
            public RecordInsErrType findValueByNumber(int number) {
                return RecordInsErrType.forNumber(number);
            }
        };
    }

    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    @Deprecated
    public static RecordInsErrType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: 3 gives RecordInsErrTypePointNoRoute, while -1 or 5 give null.
     */
    public static RecordInsErrType forNumber(int value) {
        switch (value) {
            case 0:
                return RecordInsErrTypeDefault;
            case 1:
                return RecordInsErrTypeNoInTeam;
            case 2:
                return RecordInsErrTypePointDel;
            case 3:
                return RecordInsErrTypePointNoRoute;
            case 4:
                return RecordInsErrTypeNoInTime;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<RecordInsErrType> internalGetValueMap() {
        return internalValueMap;
    }

    private RecordInsErrType(int value) {
        this.value = value;
    }
}
