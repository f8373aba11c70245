/*
 * Three approval settings with values 0 to 2, each stored in the table at the slot equal to its
 * value. convert maps an int or an exact name back to the shared instance, or returns null if it
 * is unknown. Value 1 is ETM_NO_NEED_APPROVE and value 2 is ETM_APPROVE_REQUIRE, so the
 * declaration order does not follow value order.
 */
package com.ai.marki.common.api.wup.MK;

public final class ETeamApprovalType {
    public static final int _ETM_APPROVE_NULL = 0;
    public static final int _ETM_APPROVE_REQUIRE = 2;
    public static final int _ETM_NO_NEED_APPROVE = 1;
    private static ETeamApprovalType[] __values = new ETeamApprovalType[3];
    public static final ETeamApprovalType ETM_APPROVE_NULL = new ETeamApprovalType(0, 0, "ETM_APPROVE_NULL");
    public static final ETeamApprovalType ETM_APPROVE_REQUIRE = new ETeamApprovalType(2, 2, "ETM_APPROVE_REQUIRE");
    public static final ETeamApprovalType ETM_NO_NEED_APPROVE = new ETeamApprovalType(1, 1, "ETM_NO_NEED_APPROVE");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    /**
     * Returns one of the three shared instances, since the constructor is private, so results can
     * be compared with ==. For example, convert(2) gives ETM_APPROVE_REQUIRE.
     */
    public static ETeamApprovalType convert(int i) {
        int index = 0;
        while (true) {
            ETeamApprovalType[] eTeamApprovalTypeArr = __values;
            if (index >= eTeamApprovalTypeArr.length) {
                return null;
            }
            if (eTeamApprovalTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    public static ETeamApprovalType convert(String str) {
        int i = 0;
        while (true) {
            ETeamApprovalType[] eTeamApprovalTypeArr = __values;
            if (i >= eTeamApprovalTypeArr.length) {
                return null;
            }
            if (eTeamApprovalTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private ETeamApprovalType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
