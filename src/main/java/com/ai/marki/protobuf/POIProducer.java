/*
 * Lists the enum constants numbered 0, 1 and 2 for a wire enum, plus UNRECOGNIZED for any other
 * number. forNumber maps a number to its constant and gives null for unknown numbers. getNumber
 * maps back and refuses UNRECOGNIZED. internalGetValueMap exposes the same lookup as an
 * Internal.EnumLiteMap for the protobuf lite runtime.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum POIProducer implements Internal.EnumLite {
    POIProducerDefault(0),
    POIProducerBaidu(1),
    POIProducerTencent(2),
    /**
     * UNRECOGNIZED has no real wire number; its -1 is only a placeholder that getNumber never
     * returns.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * These int constants repeat the numbers as compile-time values, so they can be used in switch
     * labels.
     */
    public static final int POIProducerDefault_VALUE = 0;
    public static final int POIProducerBaidu_VALUE = 1;
    public static final int POIProducerTencent_VALUE = 2;


    @Override
    public final int getNumber() {
        // A value read from the wire that matched no constant has no number to give back, so
        // asking for one throws.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static POIProducer valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: forNumber(2) gives the constant numbered 2, while forNumber(3) or forNumber(-1)
     * gives null, never UNRECOGNIZED.
     */
    public static POIProducer forNumber(int value) {
        switch (value) {
            case 0: return POIProducerDefault;
            case 1: return POIProducerBaidu;
            case 2: return POIProducerTencent;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<POIProducer>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * The map simply delegates to forNumber, so both lookups always agree.
     */
    private static final Internal.EnumLiteMap<
            POIProducer> internalValueMap =
            new Internal.EnumLiteMap<POIProducer>() {
                public POIProducer findValueByNumber(int number) {
                    return POIProducer.forNumber(number);
                }
            };

    private final int value;

    private POIProducer(int value) {
        this.value = value;
    }
}
