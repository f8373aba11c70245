/*
 * Maps payment-channel numbers used on the wire to constants and back: forNumber turns 0 into
 * WeChatPay and any other number into null, and getNumber goes the other way. UNRECOGNIZED stands
 * for a number this code does not know and has no number of its own.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum PayChannel implements Internal.EnumLite {
    WeChatPay(0),
    UNRECOGNIZED(-1),
    ;

    public static final int WeChatPay_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1 only as a placeholder, so asking for its number is rejected
        // rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static PayChannel valueOf(int value) {
        return forNumber(value);
    }

    public static PayChannel forNumber(int value) {
        switch (value) {
            case 0: return WeChatPay;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<PayChannel>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            PayChannel> internalValueMap =
            new Internal.EnumLiteMap<PayChannel>() {
                public PayChannel findValueByNumber(int number) {
                    return PayChannel.forNumber(number);
                }
            };

    private final int value;

    private PayChannel(int value) {
        this.value = value;
    }
}
