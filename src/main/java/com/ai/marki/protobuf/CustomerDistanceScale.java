/*
 * Protobuf-lite enum whose only known constant is CDSDefault, at wire number 0, with UNRECOGNIZED
 * standing for numbers outside that set. getNumber, forNumber and the value map convert between
 * constants and wire numbers.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum CustomerDistanceScale implements Internal.EnumLite {
    CDSDefault(0),
    UNRECOGNIZED(-1),
    ;

    public static final int CDSDefault_VALUE = 0;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED carries -1, which is not a real wire number, so it is refused here.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static CustomerDistanceScale valueOf(int value) {
        return forNumber(value);
    }

    public static CustomerDistanceScale forNumber(int value) {
        // Unknown numbers give null, not UNRECOGNIZED: forNumber(0) is CDSDefault, and
        // forNumber(2) is null.
        switch (value) {
            case 0: return CDSDefault;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<CustomerDistanceScale>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Map handed to the lite runtime for number lookups; it only delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
            CustomerDistanceScale> internalValueMap =
            new Internal.EnumLiteMap<CustomerDistanceScale>() {
                public CustomerDistanceScale findValueByNumber(int number) {
                    return CustomerDistanceScale.forNumber(number);
                }
            };

    private final int value;

    private CustomerDistanceScale(int value) {
        this.value = value;
    }
}
