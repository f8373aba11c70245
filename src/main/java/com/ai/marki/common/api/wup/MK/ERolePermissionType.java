/*
 * Three role-permission levels with values 0, 1 and 2, each stored at the table slot equal to its
 * value, so convert(int) stops at the slot numbered by its argument. The constants are declared
 * from highest to lowest, but placement by explicit index keeps the table ordered 0, 1, 2.
 */
package com.ai.marki.common.api.wup.MK;

public final class ERolePermissionType {
    public static final int _ETM_ONLY_MANAGER = 2;
    public static final int _ETM_ONLY_MEMBER = 1;
    public static final int _ETM_ONLY_NULL = 0;
    /**
     * Length 3 matches the three constants and every slot is filled. convert relies on this
     * because it calls value() and toString() on each entry without a null check.
     */
    private static ERolePermissionType[] __values = new ERolePermissionType[3];
    public static final ERolePermissionType ETM_ONLY_MANAGER = new ERolePermissionType(2, 2, "ETM_ONLY_MANAGER");
    public static final ERolePermissionType ETM_ONLY_MEMBER = new ERolePermissionType(1, 1, "ETM_ONLY_MEMBER");
    public static final ERolePermissionType ETM_ONLY_NULL = new ERolePermissionType(0, 0, "ETM_ONLY_NULL");
    private String __T = new String();
    private int __value;

    public int value() {
        return this.__value;
    }

    public String toString() {
        return this.__T;
    }

    public static ERolePermissionType convert(int i) {
        int index = 0;
        while (true) {
            ERolePermissionType[] eRolePermissionTypeArr = __values;
            if (index >= eRolePermissionTypeArr.length) {
                return null;
            }
            if (eRolePermissionTypeArr[index].value() == i) {
                return __values[index];
            }
            index++;
        }
    }

    /**
     * Name lookup is exact: convert("ETM_ONLY_NULL") returns the value-0 constant, not null.
     */
    public static ERolePermissionType convert(String str) {
        int i = 0;
        while (true) {
            ERolePermissionType[] eRolePermissionTypeArr = __values;
            if (i >= eRolePermissionTypeArr.length) {
                return null;
            }
            if (eRolePermissionTypeArr[i].toString().equals(str)) {
                return __values[i];
            }
            i++;
        }
    }

    private ERolePermissionType(int i, int value, String str) {
        this.__T = str;
        this.__value = value;
        __values[i] = this;
    }
}
