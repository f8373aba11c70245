/*
 * Closed set of seven team-info modification kinds, each an int value from 1 to 7 with its name;
 * the private constructor places each instance in a lookup table at slot value minus one. Each
 * object constant is declared next to its int mirror rather than in slot order, so slots fill out
 * of order (2, 3, 0, 1, 6, 5, 4). All seven are set once static initialization ends.
 */
package com.ai.marki.common.api.wup.MK;

public final class EModTeamInfoType {
    /**
     * Declared first so the table exists before any constant's constructor writes into it. Moving
     * it below the constants would throw a NullPointerException during class initialization.
     */
    private static EModTeamInfoType[] __values = new EModTeamInfoType[7];
    public static final EModTeamInfoType EMTI_FILE_PERMISSION = new EModTeamInfoType(2, 3, "EMTI_FILE_PERMISSION");
    public static final int _EMTI_FILE_PERMISSION = 3;
    public static final EModTeamInfoType EMTI_INDUSTRY_TYPE = new EModTeamInfoType(3, 4, "EMTI_INDUSTRY_TYPE");
    public static final int _EMTI_INDUSTRY_TYPE = 4;
    public static final EModTeamInfoType EMTI_NAME = new EModTeamInfoType(0, 1, "EMTI_NAME");
    public static final int _EMTI_NAME = 1;
    public static final EModTeamInfoType EMTI_PERMISSION = new EModTeamInfoType(1, 2, "EMTI_PERMISSION");
    public static final int _EMTI_PERMISSION = 2;
    public static final EModTeamInfoType EMTI_PHONE_DAIL = new EModTeamInfoType(6, 7, "EMTI_PHONE_DAIL");
    public static final int _EMTI_PHONE_DAIL = 7;
    public static final EModTeamInfoType EMTI_PHOTO_DEL = new EModTeamInfoType(5, 6, "EMTI_PHOTO_DEL");
    public static final int _EMTI_PHOTO_DEL = 6;
    public static final EModTeamInfoType EMTI_TEAM_APPROVAL = new EModTeamInfoType(4, 5, "EMTI_TEAM_APPROVAL");
    public static final int _EMTI_TEAM_APPROVAL = 5;
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    public static EModTeamInfoType convert(int i) {
        int index = 0;
        while (true) {
            EModTeamInfoType[] eModTeamInfoTypeArr = __values;
            if (index >= eModTeamInfoTypeArr.length) {
                return null;
            }
            if (eModTeamInfoTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    /**
     * Matches the exact, case-sensitive name: convert("EMTI_NAME") returns the slot-0 instance,
     * while a null or unknown name returns null.
     */
    public static EModTeamInfoType convert(String str) {
        int i = 0;
        while (true) {
            EModTeamInfoType[] eModTeamInfoTypeArr = __values;
            if (i >= eModTeamInfoTypeArr.length) {
                return null;
            }
            if (eModTeamInfoTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private EModTeamInfoType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
