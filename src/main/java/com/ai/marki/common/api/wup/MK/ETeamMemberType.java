/*
 * Three member roles with values 1, 2 and 3 in slots 0, 1 and 2. The underscore-prefixed ints
 * repeat those values as compile-time constants, and convert by int or by name returns the shared
 * instance or null.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETeamMemberType {
    public static final int _ETM_ADMIN = 1;
    public static final int _ETM_MANAGER = 2;
    public static final int _ETM_MEMBER = 3;
    private static ETeamMemberType[] __values = new ETeamMemberType[3];
    public static final ETeamMemberType ETM_ADMIN = new ETeamMemberType(0, 1, "ETM_ADMIN");
    public static final ETeamMemberType ETM_MANAGER = new ETeamMemberType(1, 2, "ETM_MANAGER");
    public static final ETeamMemberType ETM_MEMBER = new ETeamMemberType(2, 3, "ETM_MEMBER");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * convert(1) returns ETM_ADMIN from the first slot; 0 is not a valid value here and returns
     * null.
     */
    public static ETeamMemberType convert(int i) {
        int index = 0;
        while (true) {
            ETeamMemberType[] eTeamMemberTypeArr = __values;
            if (index >= eTeamMemberTypeArr.length) {
                return null;
            }
            if (eTeamMemberTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static ETeamMemberType convert(String str) {
        int i = 0;
        while (true) {
            ETeamMemberType[] eTeamMemberTypeArr = __values;
            if (i >= eTeamMemberTypeArr.length) {
                return null;
            }
            if (eTeamMemberTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    /**
     * value() returns the int passed here and toString() the string; the slot index i is used only
     * for placement in the table.
     */
    private ETeamMemberType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
