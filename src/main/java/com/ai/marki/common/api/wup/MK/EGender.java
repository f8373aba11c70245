/*
 * Fixed set of two gender constants, each pairing an int value with its name, held in a private
 * table that both convert lookups scan. The table is declared before the constants because static
 * fields initialize in textual order and each constructor stores itself into it.
 */
package com.ai.marki.common.api.wup.MK;

public final class EGender {
    public static final int _EG_FEMALE = 1;
    public static final int _EG_MALE = 0;
    private static EGender[] __values = new EGender[2];
    public static final EGender EG_MALE = new EGender(0, 0, "EG_MALE");
    public static final EGender EG_FEMALE = new EGender(1, 1, "EG_FEMALE");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * Linear scan by value: convert(1) returns EG_FEMALE, and any value other than 0 or 1 gives
     * null.
     */
    public static EGender convert(int i) {
        int index = 0;
        while (true) {
            EGender[] eGenderArr = __values;
            if (index >= eGenderArr.length) {
                return null;
            }
            if (eGenderArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static EGender convert(String str) {
        int i = 0;
        while (true) {
            EGender[] eGenderArr = __values;
            if (i >= eGenderArr.length) {
                return null;
            }
            if (eGenderArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private EGender(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
