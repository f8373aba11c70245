/*
 * Two-state type with OFF at value 0 and ON at value 1, each stored at the matching table slot for
 * the two convert lookups.
 */
package com.ai.marki.common.api.wup.MK;

public final class ESyncMoment {
    public static final int _ESYNC_MOM_OFF = 0;
    public static final int _ESYNC_MOM_ON = 1;
    private static ESyncMoment[] __values = new ESyncMoment[2];
    public static final ESyncMoment ESYNC_MOM_OFF = new ESyncMoment(0, 0, "ESYNC_MOM_OFF");
    public static final ESyncMoment ESYNC_MOM_ON = new ESyncMoment(1, 1, "ESYNC_MOM_ON");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * Only 0 and 1 map to a constant; any other int, such as 2, returns null rather than being
     * treated as ON.
     */
    public static ESyncMoment convert(int i) {
        int index = 0;
        while (true) {
            ESyncMoment[] eSyncMomentArr = __values;
            if (index >= eSyncMomentArr.length) {
                return null;
            }
            if (eSyncMomentArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    /**
     * Name lookup calls String.equals on the stored name, so a null argument returns null instead
     * of throwing.
     */
    public static ESyncMoment convert(String str) {
        int i = 0;
        while (true) {
            ESyncMoment[] eSyncMomentArr = __values;
            if (i >= eSyncMomentArr.length) {
                return null;
            }
            if (eSyncMomentArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private ESyncMoment(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
