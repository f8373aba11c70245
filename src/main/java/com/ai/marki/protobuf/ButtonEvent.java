/*
 * Lists numbered button event values as a lite protocol buffer enum, mapping the wire numbers 0 to
 * 3 to constants and back.
 */
package com.ai.marki.protobuf;

import com.google.protobuf.Internal;

public enum ButtonEvent implements Internal.EnumLite {
    EventDefault(0),
    EventShotPhoto(1),
    EventShotVideoEnd(2),
    EventShotVideo(3),
    UNRECOGNIZED(-1),
    ;

    public static final int EventDefault_VALUE = 0;
    public static final int EventShotPhoto_VALUE = 1;
    public static final int EventShotVideoEnd_VALUE = 2;
    public static final int EventShotVideo_VALUE = 3;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so calling getNumber on it throws
        // IllegalArgumentException instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new java.lang.IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    @Deprecated
    public static ButtonEvent valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number other than 0 to 3, so forNumber(4) and
     * forNumber(-1) both give null.
     */
    public static ButtonEvent forNumber(int value) {
        switch (value) {
            case 0: return EventDefault;
            case 1: return EventShotPhoto;
            case 2: return EventShotVideoEnd;
            case 3: return EventShotVideo;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ButtonEvent>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Lookup table the protobuf runtime uses to turn wire numbers into constants; it delegates to
     * forNumber and therefore also yields null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<
            ButtonEvent> internalValueMap =
            new Internal.EnumLiteMap<ButtonEvent>() {
                public ButtonEvent findValueByNumber(int number) {
                    return ButtonEvent.forNumber(number);
                }
            };

    private final int value;

    private ButtonEvent(int value) {
        this.value = value;
    }
}
