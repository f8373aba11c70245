/*
 * Six constants with values 1 to 6, each registered by the private constructor into a table at
 * slot value minus one. They are declared in name order, not value order, so slots fill as 2, 0,
 * 3, 1, 5, 4. Lookups see the full table only after static initialization completes.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETeamMbrModType {
    public static final int _ETM_ADDMANAGER = 3;
    public static final int _ETM_ADDMEMBER = 1;
    public static final int _ETM_DELMANAGER = 4;
    public static final int _ETM_DELMEMBER = 2;
    public static final int _ETM_MODMEMBER = 6;
    public static final int _ETM_TRANADMIN = 5;
    /**
     * Length 6 matches the six constants exactly. convert reads every slot, so an unfilled one
     * would cause a NullPointerException.
     */
    private static ETeamMbrModType[] __values = new ETeamMbrModType[6];
    public static final ETeamMbrModType ETM_ADDMANAGER = new ETeamMbrModType(2, 3, "ETM_ADDMANAGER");
    public static final ETeamMbrModType ETM_ADDMEMBER = new ETeamMbrModType(0, 1, "ETM_ADDMEMBER");
    public static final ETeamMbrModType ETM_DELMANAGER = new ETeamMbrModType(3, 4, "ETM_DELMANAGER");
    public static final ETeamMbrModType ETM_DELMEMBER = new ETeamMbrModType(1, 2, "ETM_DELMEMBER");
    public static final ETeamMbrModType ETM_MODMEMBER = new ETeamMbrModType(5, 6, "ETM_MODMEMBER");
    public static final ETeamMbrModType ETM_TRANADMIN = new ETeamMbrModType(4, 5, "ETM_TRANADMIN");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    public static ETeamMbrModType convert(int i) {
        int index = 0;
        while (true) {
            ETeamMbrModType[] eTeamMbrModTypeArr = __values;
            if (index >= eTeamMbrModTypeArr.length) {
                return null;
            }
            if (eTeamMbrModTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    /**
     * convert("ETM_TRANADMIN") scans slots 0 to 4 and returns the value-5 instance; spelling and
     * case must match exactly.
     */
    public static ETeamMbrModType convert(String str) {
        int i = 0;
        while (true) {
            ETeamMbrModType[] eTeamMbrModTypeArr = __values;
            if (i >= eTeamMbrModTypeArr.length) {
                return null;
            }
            if (eTeamMbrModTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private ETeamMbrModType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
