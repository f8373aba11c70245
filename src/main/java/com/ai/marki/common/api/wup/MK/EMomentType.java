/*
 * Two moment media kinds, with values 1 and 2 stored at table slots 0 and 1. convert by int or by
 * name scans that table and returns null when nothing matches.
 */
package com.ai.marki.common.api.wup.MK;

public final class EMomentType {
    public static final int _E_MOMENT_IMAGE = 1;
    public static final int _E_MOMENT_VIDEO = 2;
    private static EMomentType[] __values = new EMomentType[2];
    public static final EMomentType E_MOMENT_IMAGE = new EMomentType(0, 1, "E_MOMENT_IMAGE");
    public static final EMomentType E_MOMENT_VIDEO = new EMomentType(1, 2, "E_MOMENT_VIDEO");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * convert(2) passes slot 0 (value 1) and returns E_MOMENT_VIDEO. convert(0) finds nothing and
     * yields null, so callers decoding raw ints must handle null.
     */
    public static EMomentType convert(int i) {
        int index = 0;
        while (true) {
            EMomentType[] eMomentTypeArr = __values;
            if (index >= eMomentTypeArr.length) {
                return null;
            }
            if (eMomentTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static EMomentType convert(String str) {
        int i = 0;
        while (true) {
            EMomentType[] eMomentTypeArr = __values;
            if (i >= eMomentTypeArr.length) {
                return null;
            }
            if (eMomentTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    /**
     * The slot index i is separate from the value, so table order need not follow the values.
     */
    private EMomentType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
