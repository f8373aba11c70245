/*
 * Three constants with values 1 to 3, held in a lookup table that the two convert methods scan;
 * each table slot is the value minus one, whatever order the constants are declared in.
 * E_TEAM_NOT_TOKEN has value 3 and E_TEAM_TAKEN has value 2, even though the former is declared
 * first.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETEAMTakenType {
    public static final int _E_TEAM_ALL = 1;
    public static final int _E_TEAM_NOT_TOKEN = 3;
    public static final int _E_TEAM_TAKEN = 2;
    private static ETEAMTakenType[] __values = new ETEAMTakenType[3];
    public static final ETEAMTakenType E_TEAM_ALL = new ETEAMTakenType(0, 1, "E_TEAM_ALL");
    public static final ETEAMTakenType E_TEAM_NOT_TOKEN = new ETEAMTakenType(2, 3, "E_TEAM_NOT_TOKEN");
    public static final ETEAMTakenType E_TEAM_TAKEN = new ETEAMTakenType(1, 2, "E_TEAM_TAKEN");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * convert(2) returns E_TEAM_TAKEN from slot 1; values outside 1 to 3 give null.
     */
    public static ETEAMTakenType convert(int i) {
        int index = 0;
        while (true) {
            ETEAMTakenType[] eTEAMTakenTypeArr = __values;
            if (index >= eTEAMTakenTypeArr.length) {
                return null;
            }
            if (eTEAMTakenTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static ETEAMTakenType convert(String str) {
        int i = 0;
        while (true) {
            ETEAMTakenType[] eTEAMTakenTypeArr = __values;
            if (i >= eTEAMTakenTypeArr.length) {
                return null;
            }
            if (eTEAMTakenTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    /**
     * Each call stores this instance at slot i, so two constants given the same i would leave only
     * the later one reachable through convert.
     */
    private ETEAMTakenType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
