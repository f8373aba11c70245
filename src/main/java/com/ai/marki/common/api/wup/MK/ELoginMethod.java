/*
 * Closed set of five login-method constants, each an int value plus its name, registered by the
 * private constructor into a table that the two convert lookups read. Values run 1 to 5 while
 * table slots run 0 to 4, so each slot is the value minus one. The underscore-prefixed int fields
 * repeat those values as compile-time constants.
 */
package com.ai.marki.common.api.wup.MK;

public final class ELoginMethod {
    public static final int _ELOGIN_FACEBOOK = 1;
    public static final int _ELOGIN_GOOGLE = 2;
    public static final int _ELOGIN_PHONE = 3;
    public static final int _ELOGIN_QQ = 4;
    public static final int _ELOGIN_WeChat = 5;
    /**
     * Must stay above the constant fields, because each constructor call writes into this array
     * and it has to exist first. Its length must equal the number of constants.
     */
    private static ELoginMethod[] __values = new ELoginMethod[5];
    public static final ELoginMethod ELOGIN_FACEBOOK = new ELoginMethod(0, 1, "ELOGIN_FACEBOOK");
    public static final ELoginMethod ELOGIN_GOOGLE = new ELoginMethod(1, 2, "ELOGIN_GOOGLE");
    public static final ELoginMethod ELOGIN_PHONE = new ELoginMethod(2, 3, "ELOGIN_PHONE");
    public static final ELoginMethod ELOGIN_QQ = new ELoginMethod(3, 4, "ELOGIN_QQ");
    public static final ELoginMethod ELOGIN_WeChat = new ELoginMethod(4, 5, "ELOGIN_WeChat");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * convert(3) checks slots 0, 1 and 2 and returns ELOGIN_PHONE; 0 or any value above 5 yields
     * null.
     */
    public static ELoginMethod convert(int i) {
        int index = 0;
        while (true) {
            ELoginMethod[] eLoginMethodArr = __values;
            if (index >= eLoginMethodArr.length) {
                return null;
            }
            if (eLoginMethodArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static ELoginMethod convert(String str) {
        int i = 0;
        while (true) {
            ELoginMethod[] eLoginMethodArr = __values;
            if (i >= eLoginMethodArr.length) {
                return null;
            }
            if (eLoginMethodArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private ELoginMethod(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
