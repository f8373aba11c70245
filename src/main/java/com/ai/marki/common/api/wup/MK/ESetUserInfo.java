/*
 * Seven user-info field kinds, each an int from 1 to 7 with its name, registered by the private
 * constructor into a table at slot value minus one. The underscore-prefixed ints mirror those
 * values as compile-time constants. Both convert methods walk the table in slot order and return
 * null when nothing matches.
 */
package com.ai.marki.common.api.wup.MK;

public final class ESetUserInfo {
    public static final int _E_USER_GENDER = 3;
    public static final int _E_USER_ICON = 4;
    public static final int _E_USER_INDUSTRY = 7;
    public static final int _E_USER_NICKNAME = 2;
    public static final int _E_USER_NICK_INVITECODE = 6;
    public static final int _E_USER_PHONE = 5;
    public static final int _E_USER_REGISTER = 1;
    /**
     * Sized for exactly seven constants. Adding one needs both a larger array and an unused slot
     * index; otherwise the constructor throws ArrayIndexOutOfBoundsException or overwrites an
     * earlier entry.
     */
    private static ESetUserInfo[] __values = new ESetUserInfo[7];
    public static final ESetUserInfo E_USER_GENDER = new ESetUserInfo(2, 3, "E_USER_GENDER");
    public static final ESetUserInfo E_USER_ICON = new ESetUserInfo(3, 4, "E_USER_ICON");
    public static final ESetUserInfo E_USER_INDUSTRY = new ESetUserInfo(6, 7, "E_USER_INDUSTRY");
    public static final ESetUserInfo E_USER_NICKNAME = new ESetUserInfo(1, 2, "E_USER_NICKNAME");
    public static final ESetUserInfo E_USER_NICK_INVITECODE = new ESetUserInfo(5, 6, "E_USER_NICK_INVITECODE");
    public static final ESetUserInfo E_USER_PHONE = new ESetUserInfo(4, 5, "E_USER_PHONE");
    public static final ESetUserInfo E_USER_REGISTER = new ESetUserInfo(0, 1, "E_USER_REGISTER");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * convert(7) walks to the last slot and returns E_USER_INDUSTRY; convert(8) runs off the end
     * and returns null.
     */
    public static ESetUserInfo convert(int i) {
        int index = 0;
        while (true) {
            ESetUserInfo[] eSetUserInfoArr = __values;
            if (index >= eSetUserInfoArr.length) {
                return null;
            }
            if (eSetUserInfoArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static ESetUserInfo convert(String str) {
        int i = 0;
        while (true) {
            ESetUserInfo[] eSetUserInfoArr = __values;
            if (i >= eSetUserInfoArr.length) {
                return null;
            }
            if (eSetUserInfoArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private ESetUserInfo(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
