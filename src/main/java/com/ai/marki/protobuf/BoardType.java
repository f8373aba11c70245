/*
 * Lists the kinds of board metric with their wire numbers 0 to 5, and adds UNRECOGNIZED to stand
 * for numbers outside that set. forNumber and the value map turn a number into a constant, and
 * getNumber turns a constant back into its number.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum BoardType
        implements Internal.EnumLite {
    ShotZero(0),
    ShotUserNum(1),
    ShotNum(2),
    ShotRate(3),
    AverUserNum(4),
    AverDayNum(5),
    UNRECOGNIZED(-1),
    ;

    public static final int ShotZero_VALUE = 0;
    public static final int ShotUserNum_VALUE = 1;
    public static final int ShotNum_VALUE = 2;
    public static final int ShotRate_VALUE = 3;
    public static final int AverUserNum_VALUE = 4;
    public static final int AverDayNum_VALUE = 5;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1, which is not a real wire number, so asking for its number
        // fails.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static BoardType valueOf(int value) {
        return forNumber(value);
    }

    public static BoardType forNumber(int value) {
        switch (value) {
            case 0: return ShotZero;
            case 1: return ShotUserNum;
            case 2: return ShotNum;
            case 3: return ShotRate;
            case 4: return AverUserNum;
            case 5: return AverDayNum;
            // Unknown numbers give null rather than UNRECOGNIZED; for example, both 6 and -1
            // return null.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<BoardType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Delegates to forNumber, so it returns null for the same unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            BoardType> internalValueMap =
            new Internal.EnumLiteMap<BoardType>() {
                public BoardType findValueByNumber(int number) {
                    return BoardType.forNumber(number);
                }
            };

    private final int value;

    private BoardType(int value) {
        this.value = value;
    }

}
